/*
 * Binds the online tab layout: inflate creates the view tree and passes its root to bind, which
 * looks up the list, the bottom bar and the no-music text by ID before calling the private
 * constructor. The root is held as a RelativeLayout and returned by getRoot. Lookups stop at the
 * first missing view and throw a NullPointerException naming it.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bl.aisphhcz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class FragmentOnlineTabBinding implements ViewBinding {
    @NonNull
    public final ListView anchorsList;
    @NonNull
    public final LinearLayout mBottomLl;
    @NonNull
    public final TextView mNoMusicTv;
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public static FragmentOnlineTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOnlineTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps the returned view as the layout root for bind.
        // addView then attaches it by hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_online_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    private FragmentOnlineTabBinding(@NonNull RelativeLayout rootView2, @NonNull ListView anchorsList2, @NonNull LinearLayout mBottomLl2, @NonNull TextView mNoMusicTv2) {
        this.rootView = rootView2;
        this.anchorsList = anchorsList2;
        this.mBottomLl = mBottomLl2;
        this.mNoMusicTv = mNoMusicTv2;
    }

    @NonNull
    public static FragmentOnlineTabBinding bind(@NonNull View rootView2) {
        int i = R.id.anchors_list;
        ListView anchorsList2 = ViewBindings.findChildViewById(rootView2, R.id.anchors_list);
        if (anchorsList2 != null) {
            i = R.id.m_bottom_ll;
            LinearLayout mBottomLl2 = ViewBindings.findChildViewById(rootView2, R.id.m_bottom_ll);
            if (mBottomLl2 != null) {
                i = R.id.m_no_music_tv;
                TextView mNoMusicTv2 = ViewBindings.findChildViewById(rootView2, R.id.m_no_music_tv);
                if (mNoMusicTv2 != null) {
                    // The cast assumes the layout root is a RelativeLayout; a different root type
                    // would fail here with ClassCastException.
                    return new FragmentOnlineTabBinding((RelativeLayout) rootView2, anchorsList2, mBottomLl2, mNoMusicTv2);
                }
            }
        }
        String str = "Missing required view with ID: ";
        // getResourceName renders the ID held in i as its resource name, so the message shows
        // which view was absent.
        throw new NullPointerException(str.concat(rootView2.getResources().getResourceName(i)));
    }
}
