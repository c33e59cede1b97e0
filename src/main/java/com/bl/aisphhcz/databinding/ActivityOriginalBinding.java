/*
 * Binds the fifteen child views of the activity_original layout, whose root must be a
 * RelativeLayout, to public final fields. Both inflate overloads lead into bind. bind looks up
 * each view in a fixed order and builds the object only after finding all of them, so a
 * constructed instance never holds a null view. Three fields are RecyclerViews, and the input
 * field and seek bar use the app's own widget types, so the layout must use those classes or
 * subclasses for the typed lookups to succeed.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.widget.ChineseNumberEditText;
import com.bl.aisphhcz.widget.CustomSeekBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class ActivityOriginalBinding implements ViewBinding {
    /**
     * Its type fixes what the layout's top element must be, since bind casts the given view to
     * RelativeLayout before calling the constructor.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView advancedSetupTv;

    @NonNull
    public final LinearLayout copyExtractionLl;

    @NonNull
    public final TextView mAiOriginalTv;

    @NonNull
    public final LinearLayout mDeleteLl;

    @NonNull
    public final RecyclerView mExampleRv;

    @NonNull
    public final FrameLayout mHignOriginalLl;

    @NonNull
    public final TextView mHignOriginalTv;

    @NonNull
    public final ChineseNumberEditText mInputEt;

    @NonNull
    public final TextView mSizeTv;

    @NonNull
    public final ImageView originalExtraDel;

    @NonNull
    public final RecyclerView originalExtraFunction;

    /**
     * This is a separate view under the id original_extra_function2 and is looked up on its own,
     * so if it is missing, bind aborts even when original_extra_function exists.
     */
    @NonNull
    public final RecyclerView originalExtraFunction2;

    @NonNull
    public final LinearLayout photoFetchLl;

    /**
     * Declared as CustomSeekBar, so the view under rewrite_intensity_seek_bar must be that class
     * or a subclass for bind's assignment to succeed.
     */
    @NonNull
    public final CustomSeekBar rewriteIntensitySeekBar;

    @NonNull
    public final TextView showRewriteIntensity;

    /**
     * Only bind calls this, after all fifteen lookups succeed. The parameters are plain stores in
     * the same order as the field declarations.
     */
    private ActivityOriginalBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView advancedSetupTv, @NonNull LinearLayout copyExtractionLl,
            @NonNull TextView mAiOriginalTv, @NonNull LinearLayout mDeleteLl,
            @NonNull RecyclerView mExampleRv, @NonNull FrameLayout mHignOriginalLl,
            @NonNull TextView mHignOriginalTv, @NonNull ChineseNumberEditText mInputEt,
            @NonNull TextView mSizeTv, @NonNull ImageView originalExtraDel,
            @NonNull RecyclerView originalExtraFunction,
            @NonNull RecyclerView originalExtraFunction2, @NonNull LinearLayout photoFetchLl,
            @NonNull CustomSeekBar rewriteIntensitySeekBar, @NonNull TextView showRewriteIntensity) {
        this.rootView = rootView;
        this.advancedSetupTv = advancedSetupTv;
        this.copyExtractionLl = copyExtractionLl;
        this.mAiOriginalTv = mAiOriginalTv;
        this.mDeleteLl = mDeleteLl;
        this.mExampleRv = mExampleRv;
        this.mHignOriginalLl = mHignOriginalLl;
        this.mHignOriginalTv = mHignOriginalTv;
        this.mInputEt = mInputEt;
        this.mSizeTv = mSizeTv;
        this.originalExtraDel = originalExtraDel;
        this.originalExtraFunction = originalExtraFunction;
        this.originalExtraFunction2 = originalExtraFunction2;
        this.photoFetchLl = photoFetchLl;
        this.rewriteIntensitySeekBar = rewriteIntensitySeekBar;
        this.showRewriteIntensity = showRewriteIntensity;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent and no attachment, so the caller must add the returned root to a
     * container itself.
     */
    @NonNull
    public static ActivityOriginalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOriginalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always passed as false. With true, the inflater would return the parent rather
        // than the inflated layout, and bind must receive the layout's own root.
        View root = inflater.inflate(R.layout.activity_original, parent, false);
        // A true attachToParent with a null parent throws from addView, so callers must supply a
        // parent whenever they ask for attachment.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOriginalBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // Lookups run in declaration order and stop at the first miss, leaving id set to that
        // view's id. If the first eight views exist but m_size_tv does not, the ninth lookup
        // breaks with id equal to R.id.m_size_tv, and the remaining six views are never searched.
        missingId: {
            id = R.id.advanced_setup_tv;
            TextView advancedSetupTv = ViewBindings.findChildViewById(rootView, id);
            if (advancedSetupTv == null) {
                break missingId;
            }

            id = R.id.copy_extraction_ll;
            LinearLayout copyExtractionLl = ViewBindings.findChildViewById(rootView, id);
            if (copyExtractionLl == null) {
                break missingId;
            }

            id = R.id.m_ai_original_tv;
            TextView mAiOriginalTv = ViewBindings.findChildViewById(rootView, id);
            if (mAiOriginalTv == null) {
                break missingId;
            }

            id = R.id.m_delete_ll;
            LinearLayout mDeleteLl = ViewBindings.findChildViewById(rootView, id);
            if (mDeleteLl == null) {
                break missingId;
            }

            id = R.id.m_example_rv;
            RecyclerView mExampleRv = ViewBindings.findChildViewById(rootView, id);
            if (mExampleRv == null) {
                break missingId;
            }

            id = R.id.m_hign_original_ll;
            FrameLayout mHignOriginalLl = ViewBindings.findChildViewById(rootView, id);
            if (mHignOriginalLl == null) {
                break missingId;
            }

            id = R.id.m_hign_original_tv;
            TextView mHignOriginalTv = ViewBindings.findChildViewById(rootView, id);
            if (mHignOriginalTv == null) {
                break missingId;
            }

            id = R.id.m_input_et;
            ChineseNumberEditText mInputEt = ViewBindings.findChildViewById(rootView, id);
            if (mInputEt == null) {
                break missingId;
            }

            id = R.id.m_size_tv;
            TextView mSizeTv = ViewBindings.findChildViewById(rootView, id);
            if (mSizeTv == null) {
                break missingId;
            }

            id = R.id.original_extra_del;
            ImageView originalExtraDel = ViewBindings.findChildViewById(rootView, id);
            if (originalExtraDel == null) {
                break missingId;
            }

            id = R.id.original_extra_function;
            RecyclerView originalExtraFunction = ViewBindings.findChildViewById(rootView, id);
            if (originalExtraFunction == null) {
                break missingId;
            }

            id = R.id.original_extra_function2;
            RecyclerView originalExtraFunction2 = ViewBindings.findChildViewById(rootView, id);
            if (originalExtraFunction2 == null) {
                break missingId;
            }

            id = R.id.photo_fetch_ll;
            LinearLayout photoFetchLl = ViewBindings.findChildViewById(rootView, id);
            if (photoFetchLl == null) {
                break missingId;
            }

            id = R.id.rewrite_intensity_seek_bar;
            CustomSeekBar rewriteIntensitySeekBar = ViewBindings.findChildViewById(rootView, id);
            if (rewriteIntensitySeekBar == null) {
                break missingId;
            }

            id = R.id.show_rewrite_intensity;
            TextView showRewriteIntensity = ViewBindings.findChildViewById(rootView, id);
            if (showRewriteIntensity == null) {
                break missingId;
            }

            // Several parameters of the same type run together, such as the two adjacent
            // RecyclerViews, so keep this argument list in step with the constructor when adding
            // or reordering views. The RelativeLayout cast fails if the layout's root changes
            // type.
            return new ActivityOriginalBinding((RelativeLayout) rootView, advancedSetupTv,
                    copyExtractionLl, mAiOriginalTv, mDeleteLl, mExampleRv, mHignOriginalLl,
                    mHignOriginalTv, mInputEt, mSizeTv, originalExtraDel, originalExtraFunction,
                    originalExtraFunction2, photoFetchLl, rewriteIntensitySeekBar,
                    showRewriteIntensity);
        }
        // Converts the id where the search stopped into a readable name for the message, for
        // example one ending in id/m_size_tv in the case above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
