/*
 * Binds the scroll-speed configuration item. inflate creates R.layout.item_config_scroll_speed and
 * passes its root to bind, which requires a SeekBar under R.id.seekScroll and a TextView under
 * R.id.tvTelSpeed. The root is cast to LinearLayout and stored with both views. A missing view
 * ends bind with a NullPointerException naming its id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyranor.cameralibrary.R;

import androidx.viewbinding.ViewBindings;

public final class ScrollSpeedConfigBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.SeekBar scrollSeekBar;

    /**
     * Bound from R.id.tvTelSpeed, the same id name TelSpeedConfigBinding uses for its text view.
     * Each binding searches only under its own root.
     */
    @NonNull
    public final android.widget.TextView telSpeedText;

    @NonNull
    public static ScrollSpeedConfigBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScrollSpeedConfigBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Inflated with the attach flag false; the optional attach below lets bind run on the root
        // either way.
        View root = inflater.inflate(R.layout.item_config_scroll_speed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private ScrollSpeedConfigBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.SeekBar scrollSeekBar,
            @NonNull android.widget.TextView telSpeedText) {
        this.rootView = rootView;
        this.scrollSeekBar = scrollSeekBar;
        this.telSpeedText = telSpeedText;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScrollSpeedConfigBinding bind(@NonNull View rootView) {
        // After a break this holds the id that was not found. seekScroll is checked first, so if
        // both views are absent the error names it.
        int id;
        // Leaves the block with the id of the first required view that is missing.
        missingId: {
            id = R.id.seekScroll;
            android.widget.SeekBar scrollSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (scrollSeekBar == null) {
                break missingId;
            }

            id = R.id.tvTelSpeed;
            android.widget.TextView telSpeedText = ViewBindings.findChildViewById(rootView, id);
            if (telSpeedText == null) {
                break missingId;
            }

            return new ScrollSpeedConfigBinding((LinearLayout) rootView, scrollSeekBar,
                    telSpeedText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
