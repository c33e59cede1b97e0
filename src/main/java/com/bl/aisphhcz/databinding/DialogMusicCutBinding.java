/*
 * Gives typed access to the dialog_music_cut layout: a RelativeLayout root plus a SeekBar, two
 * ImageViews, a nested RelativeLayout, a FrameLayout, a WaveCutView and four TextViews. inflate
 * builds the tree and passes it to bind. bind resolves ten children by ID in a fixed nesting order
 * and takes mRootRl from the root itself. If all lookups succeed, bind builds the holder. If any
 * lookup fails, it throws with the missing view's resource name, so every field of a returned
 * binding is set.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.widget.WaveCutView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class DialogMusicCutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Fields are declared in the same order as the constructor's parameters and the lookups in
     * bind.
     */
    @NonNull
    public final SeekBar durBar;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RelativeLayout load;
    @NonNull
    public final FrameLayout mBottomLl;
    @NonNull
    public final WaveCutView mCutView;
    @NonNull
    public final ImageView mPlayIv;
    /**
     * Not a child lookup: bind fills this with the root view itself, so it refers to the same
     * object as getRoot().
     */
    @NonNull
    public final RelativeLayout mRootRl;
    @NonNull
    public final TextView ok;
    @NonNull
    public final TextView playDur;
    @NonNull
    public final TextView totalDur;
    @NonNull
    public final TextView txtInfo;

    @NonNull
    public static DialogMusicCutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent or attaching; the caller is responsible for placing getRoot()
        // in a window.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMusicCutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so that bind always receives the layout's own RelativeLayout root;
        // attaching, when requested, is the separate addView step below.
        View root = inflater.inflate(R.layout.dialog_music_cut, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    private DialogMusicCutBinding(@NonNull RelativeLayout rootView, @NonNull SeekBar durBar,
                                  @NonNull ImageView imageView, @NonNull RelativeLayout load,
                                  @NonNull FrameLayout mBottomLl, @NonNull WaveCutView mCutView,
                                  @NonNull ImageView mPlayIv, @NonNull RelativeLayout mRootRl,
                                  @NonNull TextView ok, @NonNull TextView playDur, @NonNull TextView totalDur,
                                  @NonNull TextView txtInfo) {
        this.rootView = rootView;
        this.durBar = durBar;
        this.imageView = imageView;
        this.load = load;
        this.mBottomLl = mBottomLl;
        this.mCutView = mCutView;
        this.mPlayIv = mPlayIv;
        this.mRootRl = mRootRl;
        this.ok = ok;
        this.playDur = playDur;
        this.totalDur = totalDur;
        this.txtInfo = txtInfo;
    }

    @NonNull
    public static DialogMusicCutBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run dur_bar, imageView, load, m_bottom_ll, m_cut_view, m_play_iv, ok, play_dur,
        // total_dur, txt_info. Each runs only if every earlier one succeeded, and id is set just
        // before each lookup. After a break, id therefore names the first missing child; for
        // example, a layout without play_dur reports play_dur after six successful child lookups
        // and the ok lookup.
        missingId: {
            id = R.id.dur_bar;
            SeekBar durBar = ViewBindings.findChildViewById(rootView, id);
            if (durBar != null) {
                id = R.id.imageView;
                ImageView imageView = ViewBindings.findChildViewById(rootView, id);
                if (imageView != null) {
                    id = R.id.load;
                    RelativeLayout load = ViewBindings.findChildViewById(rootView, id);
                    if (load != null) {
                        id = R.id.m_bottom_ll;
                        FrameLayout mBottomLl = ViewBindings.findChildViewById(rootView, id);
                        if (mBottomLl != null) {
                            id = R.id.m_cut_view;
                            // findChildViewById returns a view of whatever type the layout
                            // declares under m_cut_view; assigning it to WaveCutView throws
                            // ClassCastException if the type differs.
                            WaveCutView mCutView = ViewBindings.findChildViewById(rootView, id);
                            if (mCutView != null) {
                                id = R.id.m_play_iv;
                                ImageView mPlayIv = ViewBindings.findChildViewById(rootView, id);
                                if (mPlayIv != null) {
                                    // The root is cast once here for mRootRl and once more below
                                    // for rootView. Both casts require the layout's top element to
                                    // be a RelativeLayout, and both refer to the same object.
                                    RelativeLayout mRootRl = (RelativeLayout) rootView;
                                    id = R.id.ok;
                                    TextView ok = ViewBindings.findChildViewById(rootView, id);
                                    if (ok != null) {
                                        id = R.id.play_dur;
                                        TextView playDur = ViewBindings.findChildViewById(rootView, id);
                                        if (playDur != null) {
                                            id = R.id.total_dur;
                                            TextView totalDur = ViewBindings.findChildViewById(rootView, id);
                                            if (totalDur != null) {
                                                id = R.id.txt_info;
                                                TextView txtInfo = ViewBindings.findChildViewById(rootView, id);
                                                if (txtInfo != null) {
                                                    return new DialogMusicCutBinding((RelativeLayout) rootView,
                                                            durBar, imageView, load, mBottomLl, mCutView, mPlayIv,
                                                            mRootRl, ok, playDur, totalDur, txtInfo);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Only reached by the break, so id is always one of the ten child IDs and never the
        // root's.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
