/*
 * Binds the views of the filter-edit layout. inflate creates R.layout.fragment_filter_edit and
 * passes its root to bind. bind looks up six required child views by resource id and hands them,
 * with the root, to the private constructor. The resulting object only holds final references, so
 * callers read views straight from its public fields and use getRoot as the content view. bind
 * fails fast with a NullPointerException naming the first id it cannot find, so no instance ever
 * exists with a missing view.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyranor.cameralibrary.R;

import androidx.viewbinding.ViewBindings;

public final class FilterEditFragmentBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Root of the inflated layout. bind casts the given view to ConstraintLayout, so a root of any
     * other class ends in a ClassCastException.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final android.widget.Button compareButton;

    @NonNull
    public final android.widget.LinearLayout progressLayout;

    @NonNull
    public final com.google.android.material.tabs.TabLayout effectTypeTabs;

    @NonNull
    public final android.widget.TextView typeValueText;

    @NonNull
    public final android.widget.SeekBar valueSeekBar;

    @NonNull
    public final androidx.viewpager.widget.ViewPager effectPager;

    @NonNull
    public static FilterEditFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent is given, so the inflater gets no layout params from a parent and the root
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FilterEditFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. The inflater is always told not to attach,
        // and attaching is done below, so the same bind path serves both cases.
        View root = inflater.inflate(R.layout.fragment_filter_edit, parent, false);
        // When attachToParent is true, the parent must be non-null, because addView is called on
        // it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private FilterEditFragmentBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.Button compareButton,
            @NonNull android.widget.LinearLayout progressLayout, @NonNull com.google.android.material.tabs.TabLayout effectTypeTabs, @NonNull android.widget.TextView typeValueText,
            @NonNull android.widget.SeekBar valueSeekBar, @NonNull androidx.viewpager.widget.ViewPager effectPager) {
        this.rootView = rootView;
        this.compareButton = compareButton;
        this.progressLayout = progressLayout;
        this.effectTypeTabs = effectTypeTabs;
        this.typeValueText = typeValueText;
        this.valueSeekBar = valueSeekBar;
        this.effectPager = effectPager;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FilterEditFragmentBinding bind(@NonNull View rootView) {
        // Holds the id being checked, so after a break it still names the view that was not found.
        int id;
        // Leaves the block with the id of the first required view that is missing.
        missingId: {
            id = R.id.btn_compare;
            android.widget.Button compareButton = ViewBindings.findChildViewById(rootView, id);
            if (compareButton == null) {
                break missingId;
            }

            id = R.id.layout_progress;
            android.widget.LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
            if (progressLayout == null) {
                break missingId;
            }

            id = R.id.tl_effect_type;
            com.google.android.material.tabs.TabLayout effectTypeTabs = ViewBindings.findChildViewById(rootView, id);
            if (effectTypeTabs == null) {
                break missingId;
            }

            id = R.id.tv_type_value;
            android.widget.TextView typeValueText = ViewBindings.findChildViewById(rootView, id);
            if (typeValueText == null) {
                break missingId;
            }

            id = R.id.value_progress;
            android.widget.SeekBar valueSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (valueSeekBar == null) {
                break missingId;
            }

            id = R.id.vp_effect;
            androidx.viewpager.widget.ViewPager effectPager = ViewBindings.findChildViewById(rootView, id);
            if (effectPager == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded; the cast assumes the layout's root is a
            // ConstraintLayout.
            return new FilterEditFragmentBinding((ConstraintLayout) rootView, compareButton, progressLayout,
                    effectTypeTabs, typeValueText, valueSeekBar, effectPager);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message, for example one ending in id/btn_compare.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
