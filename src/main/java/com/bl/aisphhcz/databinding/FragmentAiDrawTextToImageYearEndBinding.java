/*
 * Turns the fragment_ai_draw_text_to_image_year_end layout into an object that holds its root
 * LinearLayout and a final, typed reference to each required child view, so callers reach those
 * views without repeated lookups. Callers can use inflate, which builds the view tree from the
 * layout resource and passes its root to bind. They can also call bind directly on a tree they
 * already have. bind resolves the ids one at a time in a fixed order and builds the object only
 * when all of them are found; otherwise it throws a NullPointerException naming the first id that
 * was missing.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.widget.ChineseNumberEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class FragmentAiDrawTextToImageYearEndBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot, whose LinearLayout return type lets callers use
     * the root without a cast.
     */
    @NonNull
    private final LinearLayout rootView;
    
    @NonNull
    public final TextView aisleTv;
    
    @NonNull
    public final TextView aisleTv2;
    
    @NonNull
    public final ImageView bgIv2;
    
    @NonNull
    public final ImageView bgIv3;
    
    @NonNull
    public final TextView clearTv;
    
    @NonNull
    public final ImageView describeIv;
    
    @NonNull
    public final TextView descriptionTv;
    
    @NonNull
    public final RecyclerView exampleRv;
    
    @NonNull
    public final TextView exampleTv;
    
    @NonNull
    public final ChineseNumberEditText inputEt;
    
    @NonNull
    public final NestedScrollView nestedScrollview;
    
    @NonNull
    public final TextView numberTv;
    
    @NonNull
    public final RecyclerView pictureScaleRv;
    
    @NonNull
    public final TextView pictureScaleTv;
    
    @NonNull
    public final RecyclerView styleRv;
    
    @NonNull
    public final TextView styleTv;
    
    @NonNull
    public final TextView styleTv2;
    
    @NonNull
    public final TextView submitGv;
    
    /**
     * Private, so instances come only from bind, which has already rejected null for every view;
     * the constructor stores the arguments without further checks.
     */
    private FragmentAiDrawTextToImageYearEndBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView aisleTv, @NonNull android.widget.TextView aisleTv2, @NonNull android.widget.ImageView bgIv2, @NonNull android.widget.ImageView bgIv3, @NonNull android.widget.TextView clearTv, @NonNull android.widget.ImageView describeIv, @NonNull android.widget.TextView descriptionTv, @NonNull androidx.recyclerview.widget.RecyclerView exampleRv, @NonNull android.widget.TextView exampleTv, @NonNull ChineseNumberEditText inputEt, @NonNull androidx.core.widget.NestedScrollView nestedScrollview, @NonNull android.widget.TextView numberTv, @NonNull androidx.recyclerview.widget.RecyclerView pictureScaleRv, @NonNull android.widget.TextView pictureScaleTv, @NonNull androidx.recyclerview.widget.RecyclerView styleRv, @NonNull android.widget.TextView styleTv, @NonNull android.widget.TextView styleTv2, @NonNull android.widget.TextView submitGv) {
        this.rootView = rootView;
        this.aisleTv = aisleTv;
        this.aisleTv2 = aisleTv2;
        this.bgIv2 = bgIv2;
        this.bgIv3 = bgIv3;
        this.clearTv = clearTv;
        this.describeIv = describeIv;
        this.descriptionTv = descriptionTv;
        this.exampleRv = exampleRv;
        this.exampleTv = exampleTv;
        this.inputEt = inputEt;
        this.nestedScrollview = nestedScrollview;
        this.numberTv = numberTv;
        this.pictureScaleRv = pictureScaleRv;
        this.pictureScaleTv = pictureScaleTv;
        this.styleRv = styleRv;
        this.styleTv = styleTv;
        this.styleTv2 = styleTv2;
        this.submitGv = submitGv;
    }
    
    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }
    
    /**
     * Inflates with no parent and no attach, so any layout params on the layout's root element
     * that need a parent to be resolved are dropped.
     */
    @NonNull
    public static FragmentAiDrawTextToImageYearEndBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    /**
     * Inflation always uses attachToRoot false, so the inflater returns the layout's own root
     * instead of parent, while parent, when given, still supplies the layout params for that root.
     * attachToParent true therefore requires a non-null parent, since the root is added with
     * parent.addView afterwards.
     */
    @NonNull
    public static FragmentAiDrawTextToImageYearEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_ai_draw_text_to_image_year_end, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional attach, so if an id is missing the exception is thrown with
        // the root already added to parent.
        return bind(root);
    }
    
    /**
     * Checks every required id under rootView in the order they appear below. Before each lookup
     * the id is stored in id, so when a lookup returns null the labeled break leaves the block
     * with id pointing at the failing view. Example: if only style_tv2 is absent, the checks from
     * aisle_tv to style_tv pass, id becomes R.id.style_tv2, its lookup yields null, and the thrown
     * message ends with that id's resource name.
     */
    @NonNull
    public static FragmentAiDrawTextToImageYearEndBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.aisle_tv;
            android.widget.TextView aisleTv = ViewBindings.findChildViewById(rootView, id);
            if (aisleTv == null) {
                break missingId;
            }
            id = R.id.aisle_tv2;
            android.widget.TextView aisleTv2 = ViewBindings.findChildViewById(rootView, id);
            if (aisleTv2 == null) {
                break missingId;
            }
            id = R.id.bg_iv2;
            android.widget.ImageView bgIv2 = ViewBindings.findChildViewById(rootView, id);
            if (bgIv2 == null) {
                break missingId;
            }
            id = R.id.bg_iv3;
            android.widget.ImageView bgIv3 = ViewBindings.findChildViewById(rootView, id);
            if (bgIv3 == null) {
                break missingId;
            }
            id = R.id.clear_tv;
            android.widget.TextView clearTv = ViewBindings.findChildViewById(rootView, id);
            if (clearTv == null) {
                break missingId;
            }
            id = R.id.describe_iv;
            android.widget.ImageView describeIv = ViewBindings.findChildViewById(rootView, id);
            if (describeIv == null) {
                break missingId;
            }
            id = R.id.description_tv;
            android.widget.TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
            if (descriptionTv == null) {
                break missingId;
            }
            id = R.id.example_rv;
            androidx.recyclerview.widget.RecyclerView exampleRv = ViewBindings.findChildViewById(rootView, id);
            if (exampleRv == null) {
                break missingId;
            }
            id = R.id.example_tv;
            android.widget.TextView exampleTv = ViewBindings.findChildViewById(rootView, id);
            if (exampleTv == null) {
                break missingId;
            }
            id = R.id.input_et;
            // The generic lookup result is cast to ChineseNumberEditText on assignment. A view
            // with this id of another class throws ClassCastException here; the null check below
            // handles only an absent view.
            ChineseNumberEditText inputEt = ViewBindings.findChildViewById(rootView, id);
            if (inputEt == null) {
                break missingId;
            }
            id = R.id.nested_scrollview;
            androidx.core.widget.NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollview == null) {
                break missingId;
            }
            id = R.id.number_tv;
            android.widget.TextView numberTv = ViewBindings.findChildViewById(rootView, id);
            if (numberTv == null) {
                break missingId;
            }
            id = R.id.picture_scale_rv;
            androidx.recyclerview.widget.RecyclerView pictureScaleRv = ViewBindings.findChildViewById(rootView, id);
            if (pictureScaleRv == null) {
                break missingId;
            }
            id = R.id.picture_scale_tv;
            android.widget.TextView pictureScaleTv = ViewBindings.findChildViewById(rootView, id);
            if (pictureScaleTv == null) {
                break missingId;
            }
            id = R.id.style_rv;
            androidx.recyclerview.widget.RecyclerView styleRv = ViewBindings.findChildViewById(rootView, id);
            if (styleRv == null) {
                break missingId;
            }
            id = R.id.style_tv;
            android.widget.TextView styleTv = ViewBindings.findChildViewById(rootView, id);
            if (styleTv == null) {
                break missingId;
            }
            id = R.id.style_tv2;
            android.widget.TextView styleTv2 = ViewBindings.findChildViewById(rootView, id);
            if (styleTv2 == null) {
                break missingId;
            }
            id = R.id.submit_gv;
            android.widget.TextView submitGv = ViewBindings.findChildViewById(rootView, id);
            if (submitGv == null) {
                break missingId;
            }
            // Reached only when all lookups returned views. The cast is the last requirement and
            // throws ClassCastException if the layout's root is not a LinearLayout.
            return new FragmentAiDrawTextToImageYearEndBinding((android.widget.LinearLayout) rootView, aisleTv,
                    aisleTv2, bgIv2, bgIv3, clearTv, describeIv, descriptionTv, exampleRv, exampleTv,
                    inputEt, nestedScrollview, numberTv, pictureScaleRv, pictureScaleTv, styleRv, styleTv,
                    styleTv2, submitGv);
        }
        // id still holds the value set just before the failed lookup, and getResourceName turns it
        // into the package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing with an exception instead of returning null means bind and both inflate methods
        // either return a fully populated object or none at all.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
