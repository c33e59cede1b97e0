/*
 * Binds the preview-filter layout. inflate creates R.layout.view_preview_filter and hands its root
 * to bind, which looks up two image views and a RecyclerView by id. bind passes them, with the
 * root, to the private constructor. Unlike the ConstraintLayout-rooted bindings, this root is cast
 * to LinearLayout, and getRoot returns that type. A missing child ends bind with a
 * NullPointerException naming its id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyranor.cameralibrary.R;

import androidx.viewbinding.ViewBindings;

public final class PreviewFilterBinding implements androidx.viewbinding.ViewBinding{

    /**
     * Root cast from the view given to bind; a layout whose root is not a LinearLayout fails there
     * with a ClassCastException.
     */
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.ImageView liquefactionImage;

    @NonNull
    public final android.widget.ImageView vignetteImage;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView filterList;

    @NonNull
    public static PreviewFilterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PreviewFilterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params. The attach flag passed to the inflater is
        // false, and attachment happens afterwards if requested.
        View root = inflater.inflate(R.layout.view_preview_filter, parent,false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private PreviewFilterBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView liquefactionImage,
            @NonNull android.widget.ImageView vignetteImage, @NonNull androidx.recyclerview.widget.RecyclerView filterList) {
        this.rootView = rootView;
        this.liquefactionImage = liquefactionImage;
        this.vignetteImage = vignetteImage;
        this.filterList = filterList;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PreviewFilterBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, it holds the id of the missing view.
        int id;
        // Leaves the block with the id of the first required view that is missing.
        missingId: {
            id = R.id.btn_liquefaction;
            android.widget.ImageView liquefactionImage = ViewBindings.findChildViewById(rootView, id);
            if (liquefactionImage == null) {
                break missingId;
            }

            id = R.id.btn_vignette;
            android.widget.ImageView vignetteImage = ViewBindings.findChildViewById(rootView, id);
            if (vignetteImage == null) {
                break missingId;
            }

            id = R.id.preview_filter_list;
            androidx.recyclerview.widget.RecyclerView filterList = ViewBindings.findChildViewById(rootView, id);
            if (filterList == null) {
                break missingId;
            }

            // Reached only when all three lookups returned views; liquefactionImage is checked
            // first, so it is the one reported if several are absent.
            return new PreviewFilterBinding((LinearLayout) rootView, liquefactionImage,
                    vignetteImage, filterList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
