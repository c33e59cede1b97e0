/*
 * Inflates or binds the fragment_tools2 layout into a holder for its RelativeLayout root and
 * thirteen child views. Two ImageViews and a TextView sit beside five LinearLayout and
 * RecyclerView pairs, one pair each for audio, image, text, tweet and video menus. Both inflate
 * overloads end in bind, which checks every id and calls the private constructor only when all
 * thirteen were found. The fields are final and set once, so a binding never changes which views
 * it points to. Callers must build a new binding for a newly inflated tree.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class FragmentTools2Binding implements ViewBinding {
    /**
     * Returned by getRoot. It is the view given to bind, narrowed to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each menu is a LinearLayout paired with a RecyclerView under its own id. The two halves of a
     * pair are looked up independently, and both must exist.
     */
    @NonNull
    public final LinearLayout audioToolMenuLl;

    @NonNull
    public final RecyclerView audioToolMenuRv;

    @NonNull
    public final ImageView bgIv;

    @NonNull
    public final LinearLayout imageToolMenuLl;

    @NonNull
    public final RecyclerView imageToolMenuRv;

    @NonNull
    public final ImageView ivCharge;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final LinearLayout textToolMenuLl;

    @NonNull
    public final RecyclerView textToolMenuRv;

    @NonNull
    public final LinearLayout tweetToolMenuLl;

    @NonNull
    public final RecyclerView tweetToolMenuRv;

    @NonNull
    public final LinearLayout videoToolMenuLl;

    @NonNull
    public final RecyclerView videoToolMenuRv;

    @NonNull
    public static FragmentTools2Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's own layout attributes are not applied until the caller adds
        // getRoot() to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTools2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment happens here rather than in inflate so the inflated root, not the parent, is
        // what bind receives. Passing true requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_tools2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Private, so instances come only from bind, after every view was found. Several parameters
     * share a type, so a reordered argument in bind would still compile but wire the wrong view.
     */
    private FragmentTools2Binding(@NonNull RelativeLayout rootView,
                                  @NonNull LinearLayout audioToolMenuLl,
                                  @NonNull RecyclerView audioToolMenuRv, @NonNull ImageView bgIv,
                                  @NonNull LinearLayout imageToolMenuLl,
                                  @NonNull RecyclerView imageToolMenuRv, @NonNull ImageView ivCharge,
                                  @NonNull TextView textTitle, @NonNull LinearLayout textToolMenuLl,
                                  @NonNull RecyclerView textToolMenuRv,
                                  @NonNull LinearLayout tweetToolMenuLl,
                                  @NonNull RecyclerView tweetToolMenuRv,
                                  @NonNull LinearLayout videoToolMenuLl,
                                  @NonNull RecyclerView videoToolMenuRv) {
        this.rootView = rootView;
        this.audioToolMenuLl = audioToolMenuLl;
        this.audioToolMenuRv = audioToolMenuRv;
        this.bgIv = bgIv;
        this.imageToolMenuLl = imageToolMenuLl;
        this.imageToolMenuRv = imageToolMenuRv;
        this.ivCharge = ivCharge;
        this.textTitle = textTitle;
        this.textToolMenuLl = textToolMenuLl;
        this.textToolMenuRv = textToolMenuRv;
        this.tweetToolMenuLl = tweetToolMenuLl;
        this.tweetToolMenuRv = tweetToolMenuRv;
        this.videoToolMenuLl = videoToolMenuLl;
        this.videoToolMenuRv = videoToolMenuRv;
    }

    @NonNull
    public static FragmentTools2Binding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one is reported by its resource name.
        int id;
        // Lookups run in alphabetical order of id name. When several views are missing, only the
        // first in that order is reported.
        missingId:
        {
            id = R.id.audio_tool_menu_ll;
            LinearLayout audioToolMenuLl = ViewBindings.findChildViewById(rootView, id);
            if (audioToolMenuLl == null) {
                break missingId;
            }

            id = R.id.audio_tool_menu_rv;
            RecyclerView audioToolMenuRv = ViewBindings.findChildViewById(rootView, id);
            if (audioToolMenuRv == null) {
                break missingId;
            }

            id = R.id.bg_iv;
            ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
            if (bgIv == null) {
                break missingId;
            }

            id = R.id.image_tool_menu_ll;
            LinearLayout imageToolMenuLl = ViewBindings.findChildViewById(rootView, id);
            if (imageToolMenuLl == null) {
                break missingId;
            }

            id = R.id.image_tool_menu_rv;
            RecyclerView imageToolMenuRv = ViewBindings.findChildViewById(rootView, id);
            if (imageToolMenuRv == null) {
                break missingId;
            }

            id = R.id.iv_charge;
            ImageView ivCharge = ViewBindings.findChildViewById(rootView, id);
            if (ivCharge == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.text_tool_menu_ll;
            LinearLayout textToolMenuLl = ViewBindings.findChildViewById(rootView, id);
            if (textToolMenuLl == null) {
                break missingId;
            }

            id = R.id.text_tool_menu_rv;
            RecyclerView textToolMenuRv = ViewBindings.findChildViewById(rootView, id);
            if (textToolMenuRv == null) {
                break missingId;
            }

            id = R.id.tweet_tool_menu_ll;
            LinearLayout tweetToolMenuLl = ViewBindings.findChildViewById(rootView, id);
            if (tweetToolMenuLl == null) {
                break missingId;
            }

            id = R.id.tweet_tool_menu_rv;
            RecyclerView tweetToolMenuRv = ViewBindings.findChildViewById(rootView, id);
            if (tweetToolMenuRv == null) {
                break missingId;
            }

            id = R.id.video_tool_menu_ll;
            LinearLayout videoToolMenuLl = ViewBindings.findChildViewById(rootView, id);
            if (videoToolMenuLl == null) {
                break missingId;
            }

            id = R.id.video_tool_menu_rv;
            RecyclerView videoToolMenuRv = ViewBindings.findChildViewById(rootView, id);
            if (videoToolMenuRv == null) {
                break missingId;
            }

            // The cast requires a RelativeLayout root. The fourteen arguments must follow the
            // constructor's parameter order.
            return new FragmentTools2Binding((RelativeLayout) rootView, audioToolMenuLl, audioToolMenuRv,
                    bgIv, imageToolMenuLl, imageToolMenuRv, ivCharge, textTitle, textToolMenuLl, textToolMenuRv,
                    tweetToolMenuLl, tweetToolMenuRv, videoToolMenuLl, videoToolMenuRv);
        }
        // Reached only through a break, with id left at the failed lookup. If only
        // video_tool_menu_rv is absent, the twelve earlier lookups pass and the message names that
        // id. getResourceName returns the package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
