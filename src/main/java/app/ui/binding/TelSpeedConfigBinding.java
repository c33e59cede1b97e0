/*
 * Binds the item_config_tel_speed layout. inflate creates it and calls bind, which requires two
 * radio buttons, their RadioGroup and a TextView, each found by id under the root. The root is
 * cast to ConstraintLayout, and all four views are passed to the private constructor in lookup
 * order. bind throws a NullPointerException naming the first id it cannot resolve, so callers
 * never get an instance with a missing view.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.cyranor.cameralibrary.R;

public final class TelSpeedConfigBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Bound independently of radioGroup; bind does not check that the buttons are children of that
     * group.
     */
    @NonNull
    public final android.widget.RadioButton radioView;

    @NonNull
    public final android.widget.RadioButton radioView2;

    @NonNull
    public final android.widget.RadioGroup radioGroup;

    @NonNull
    public final android.widget.TextView telSpeedText;

    @NonNull
    public static TelSpeedConfigBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TelSpeedConfigBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params. Adding to it happens below when attachToParent is
        // true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.item_config_tel_speed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private TelSpeedConfigBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @NonNull android.widget.RadioButton radioView, @NonNull android.widget.RadioButton radioView2,
            @NonNull android.widget.RadioGroup radioGroup, @NonNull android.widget.TextView telSpeedText) {
        this.rootView = rootView;
        this.radioView = radioView;
        this.radioView2 = radioView2;
        this.radioGroup = radioGroup;
        this.telSpeedText = telSpeedText;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TelSpeedConfigBinding bind(@NonNull View rootView) {
        // Updated before each lookup; after a break it is the resource id that getResourceName
        // reports.
        int id;
        // Leaves the block with the id of the first required view that is missing.
        missingId: {
            // The order is rbView, rbView2, rgGroup, tvTelSpeed. With rbView2 and tvTelSpeed both
            // missing, the message names rbView2.
            id = R.id.rbView;
            android.widget.RadioButton radioView = ViewBindings.findChildViewById(rootView, id);
            if (radioView == null) {
                break missingId;
            }

            id = R.id.rbView2;
            android.widget.RadioButton radioView2 = ViewBindings.findChildViewById(rootView, id);
            if (radioView2 == null) {
                break missingId;
            }

            id = R.id.rgGroup;
            android.widget.RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.tvTelSpeed;
            android.widget.TextView telSpeedText = ViewBindings.findChildViewById(rootView, id);
            if (telSpeedText == null) {
                break missingId;
            }

            // Every local is non-null here; a root that is not a ConstraintLayout fails at this
            // cast instead.
            return new TelSpeedConfigBinding((ConstraintLayout) rootView, radioView,
                    radioView2, radioGroup, telSpeedText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
