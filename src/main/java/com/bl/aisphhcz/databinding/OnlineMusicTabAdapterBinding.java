/*
 * Binds the views of the online_music_tab_adapter layout, whose root is a LinearLayout, into one
 * holder object. Both inflate overloads build the view tree and hand it to bind, and bind can also
 * take a tree inflated elsewhere. bind resolves six child views by resource ID in a fixed order
 * and stops at the first one that is absent, so a constructed binding never holds a null view
 * reference.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.utils.ProgressWheel;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class OnlineMusicTabAdapterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView downloadBtn;

    @NonNull
    public final TextView musicName;

    @NonNull
    public final TextView musicTime;

    @NonNull
    public final ImageView playBtn;

    @NonNull
    public final RelativeLayout playLayout;

    @NonNull
    public final ProgressWheel progressWheel;

    private OnlineMusicTabAdapterBinding(@NonNull LinearLayout rootView, @NonNull TextView downloadBtn,
            @NonNull TextView musicName, @NonNull TextView musicTime, @NonNull ImageView playBtn,
            @NonNull RelativeLayout playLayout, @NonNull ProgressWheel progressWheel) {
        this.rootView = rootView;
        this.downloadBtn = downloadBtn;
        this.musicName = musicName;
        this.musicTime = musicTime;
        this.playBtn = playBtn;
        this.playLayout = playLayout;
        this.progressWheel = progressWheel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OnlineMusicTabAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnlineMusicTabAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, because with true the inflater would return the
        // parent instead of the layout root. The parent still supplies layout params, and
        // attaching happens by hand below.
        View root = inflater.inflate(R.layout.online_music_tab_adapter, parent, false);
        // A true flag needs a non-null parent, since addView is called on it directly; the
        // one-argument inflate passes false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnlineMusicTabAdapterBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, it still holds the ID of the view that
        // was not found.
        int id;
        // A break out of this labeled block skips construction and falls through to the throw, so
        // only a full set of views reaches the constructor.
        missingId: {
            id = R.id.download_btn;
            TextView downloadBtn = ViewBindings.findChildViewById(rootView, id);
            if (downloadBtn == null) {
                break missingId;
            }

            id = R.id.music_name;
            TextView musicName = ViewBindings.findChildViewById(rootView, id);
            if (musicName == null) {
                break missingId;
            }

            id = R.id.music_time;
            TextView musicTime = ViewBindings.findChildViewById(rootView, id);
            if (musicTime == null) {
                break missingId;
            }

            id = R.id.play_btn;
            ImageView playBtn = ViewBindings.findChildViewById(rootView, id);
            if (playBtn == null) {
                break missingId;
            }

            id = R.id.play_layout;
            RelativeLayout playLayout = ViewBindings.findChildViewById(rootView, id);
            if (playLayout == null) {
                break missingId;
            }

            id = R.id.progress_wheel;
            ProgressWheel progressWheel = ViewBindings.findChildViewById(rootView, id);
            if (progressWheel == null) {
                break missingId;
            }

            // The cast needs the root view to be a LinearLayout; any other root type fails here
            // with ClassCastException.
            return new OnlineMusicTabAdapterBinding((LinearLayout) rootView, downloadBtn, musicName,
                    musicTime, playBtn, playLayout, progressWheel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
