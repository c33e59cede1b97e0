/*
 * Binds the item_storyboard_drawing_method layout, a LinearLayout root with two nested
 * LinearLayouts, an image view and two text views, to typed fields. inflate creates the view tree
 * and passes it to bind, which resolves the five children in the order content_tv, item_ll, iv,
 * style_ll, title_tv. A binding is built only when all five are found, so every public field is
 * non-null for the life of the binding.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bl.aisphhcz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class ItemStoryboardDrawingMethodBinding implements ViewBinding {
    @NonNull
    public final TextView contentTv;
    /**
     * itemLl and styleLl are nested LinearLayouts; neither is the root, which is kept separately
     * and returned by getRoot.
     */
    @NonNull
    public final LinearLayout itemLl;
    @NonNull
    public final ImageView iv;
    @NonNull
    public final LinearLayout styleLl;
    @NonNull
    public final TextView titleTv;
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public static ItemStoryboardDrawingMethodBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * With z true the parent must be non-null, since addView is called on it directly.
     */
    @NonNull
    public static ItemStoryboardDrawingMethodBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_storyboard_drawing_method, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ItemStoryboardDrawingMethodBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull LinearLayout linearLayout2, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout3, @NonNull TextView textView2) {
        this.rootView = linearLayout;
        this.contentTv = textView;
        this.itemLl = linearLayout2;
        this.iv = imageView;
        this.styleLl = linearLayout3;
        this.titleTv = textView2;
    }

    @NonNull
    public static ItemStoryboardDrawingMethodBinding bind(@NonNull View view) {
        // i always holds the id of the lookup in progress. If content_tv, item_ll and iv are found
        // but style_ll is not, the method skips title_tv entirely and the message names style_ll.
        int i = R.id.content_tv;
        TextView textView = ViewBindings.findChildViewById(view, R.id.content_tv);
        if (textView != null) {
            i = R.id.item_ll;
            LinearLayout linearLayout = ViewBindings.findChildViewById(view, R.id.item_ll);
            if (linearLayout != null) {
                i = R.id.iv;
                ImageView imageView = ViewBindings.findChildViewById(view, R.id.iv);
                if (imageView != null) {
                    i = R.id.style_ll;
                    LinearLayout linearLayout2 = ViewBindings.findChildViewById(view, R.id.style_ll);
                    if (linearLayout2 != null) {
                        i = R.id.title_tv;
                        TextView textView2 = ViewBindings.findChildViewById(view, R.id.title_tv);
                        if (textView2 != null) {
                            return new ItemStoryboardDrawingMethodBinding((LinearLayout) view, textView, linearLayout, imageView, linearLayout2, textView2);
                        }
                    }
                }
            }
        }
        // getResourceName yields a name such as com.bl.aisphhcz:id/style_ll, which is appended to
        // the fixed message prefix.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
