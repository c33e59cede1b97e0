/*
 * Binds the text color config item: a LinearLayout root with a required LinearLayout llTextColor,
 * exposed as textColorLayout, and a required TextView tvTelSpeed. bind finds the two in that order
 * and either builds the binding or throws, naming the id it failed on. Both inflate overloads end
 * in bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.cameralibrary.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class TextColorBinding implements ViewBinding {

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    private final LinearLayout rootView;

    /**
     * The field name differs from the layout id; its value comes from the llTextColor lookup in
     * bind.
     */
    @NonNull
    public final LinearLayout textColorLayout;

    @NonNull
    public final TextView tvTelSpeed;

    @NonNull
    public static TextColorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextColorBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing parent with false lets parent's layout params apply, while attaching is left to
        // the check below.
        View root = inflater.inflate(R.layout.item_config_text_color, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private TextColorBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout textColorLayout,
            @NonNull TextView tvTelSpeed
    ) {
        this.rootView = rootView;
        this.textColorLayout = textColorLayout;
        this.tvTelSpeed = tvTelSpeed;
    }

    @NonNull
    public static TextColorBinding bind(@NonNull View rootView) {
        // On a miss, id still holds the id just searched. For example, a layout lacking tvTelSpeed
        // produces a message naming tvTelSpeed, because id was reassigned before that lookup.
        int id = R.id.llTextColor;
        LinearLayout textColorLayout = ViewBindings.findChildViewById(rootView, id);
        if (textColorLayout != null) {
            id = R.id.tvTelSpeed;
            TextView tvTelSpeed = ViewBindings.findChildViewById(rootView, id);
            if (tvTelSpeed != null) {
                return new TextColorBinding((LinearLayout) rootView, textColorLayout, tvTelSpeed);
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
