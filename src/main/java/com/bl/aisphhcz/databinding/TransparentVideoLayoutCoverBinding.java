/*
 * Wraps an inflated transparent_video_layout_cover layout in an object that holds typed references
 * to its root RelativeLayout and seventeen child views. Callers either let inflate build the view
 * tree or hand an existing root to bind. Both paths end in bind, which looks up every child by id
 * and passes them all to the private constructor. The object keeps no state beyond these final
 * references, so it is only as current as the view tree it was bound to. A layout lacking any one
 * of the ids makes bind throw instead of returning a partial binding.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bl.aisphhcz.R;

import moe.codeest.enviews.ENDownloadView;
import moe.codeest.enviews.ENPlayView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

/**
 * Final, with a private constructor, so instances come only from the static inflate and bind
 * factories.
 */
public final class TransparentVideoLayoutCoverBinding implements ViewBinding {
    /**
     * The layout's top-level view, returned by getRoot; it is the same object passed to bind, cast
     * to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Every public field below is assigned once in the constructor from a lookup that bind has
     * already checked for null, so none is null on a constructed binding.
     */
    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView backTiny;

    @NonNull
    public final ProgressBar bottomProgressbar;

    @NonNull
    public final TextView current;

    @NonNull
    public final ImageView fullscreen;

    @NonNull
    public final LinearLayout layoutBottom;

    @NonNull
    public final LinearLayout layoutTop;

    @NonNull
    public final ENDownloadView loading;

    @NonNull
    public final ImageView lockScreen;

    @NonNull
    public final SeekBar progress;

    @NonNull
    public final ImageView smallClose;

    @NonNull
    public final ENPlayView start;

    @NonNull
    public final FrameLayout surfaceContainer;

    @NonNull
    public final RelativeLayout thumb;

    @NonNull
    public final ImageView thumbImage;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView total;

    /**
     * Passes no parent and no attachment, so no container supplies layout params for the root; use
     * the three-argument form when the eventual parent is known.
     */
    @NonNull
    public static TransparentVideoLayoutCoverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TransparentVideoLayoutCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when attachToParent is true, so the
        // returned view is the layout root rather than the parent. The parent is passed only so
        // layout params are generated, and attachment is done explicitly below.
        View root = inflater.inflate(R.layout.transparent_video_layout_cover, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so if a required id is missing the exception is thrown
        // with the view already added to parent.
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Stores references only; all null checks happen in bind, its sole caller, which passes the
     * views in the same order as the parameters.
     */
    private TransparentVideoLayoutCoverBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back, @NonNull ImageView backTiny, @NonNull ProgressBar bottomProgressbar, @NonNull TextView current, @NonNull ImageView fullscreen, @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutTop, @NonNull ENDownloadView loading, @NonNull ImageView lockScreen, @NonNull SeekBar progress, @NonNull ImageView smallClose, @NonNull ENPlayView start, @NonNull FrameLayout surfaceContainer, @NonNull RelativeLayout thumb, @NonNull ImageView thumbImage, @NonNull TextView title, @NonNull TextView total) {
        this.rootView = rootView;
        this.back = back;
        this.backTiny = backTiny;
        this.bottomProgressbar = bottomProgressbar;
        this.current = current;
        this.fullscreen = fullscreen;
        this.layoutBottom = layoutBottom;
        this.layoutTop = layoutTop;
        this.loading = loading;
        this.lockScreen = lockScreen;
        this.progress = progress;
        this.smallClose = smallClose;
        this.start = start;
        this.surfaceContainer = surfaceContainer;
        this.thumb = thumb;
        this.thumbImage = thumbImage;
        this.title = title;
        this.total = total;
    }

    @NonNull
    public static TransparentVideoLayoutCoverBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress. When a lookup returns null, control
        // falls out of the nested ifs to the end of the method with id still naming that view, and
        // the error message reports it.
        int id = R.id.back;
        ImageView back = ViewBindings.findChildViewById(rootView, id);
        if (back != null) {
            id = R.id.back_tiny;
            ImageView backTiny = ViewBindings.findChildViewById(rootView, id);
            if (backTiny != null) {
                id = R.id.bottom_progressbar;
                ProgressBar bottomProgressbar = ViewBindings.findChildViewById(rootView, id);
                if (bottomProgressbar != null) {
                    id = R.id.current;
                    TextView current = ViewBindings.findChildViewById(rootView, id);
                    if (current != null) {
                        id = R.id.fullscreen;
                        ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
                        if (fullscreen != null) {
                            id = R.id.layout_bottom;
                            LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
                            if (layoutBottom != null) {
                                id = R.id.layout_top;
                                LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
                                if (layoutTop != null) {
                                    id = R.id.loading;
                                    ENDownloadView loading = ViewBindings.findChildViewById(rootView, id);
                                    if (loading != null) {
                                        id = R.id.lock_screen;
                                        ImageView lockScreen = ViewBindings.findChildViewById(rootView, id);
                                        if (lockScreen != null) {
                                            id = R.id.progress;
                                            SeekBar progress = ViewBindings.findChildViewById(rootView, id);
                                            if (progress != null) {
                                                id = R.id.small_close;
                                                ImageView smallClose = ViewBindings.findChildViewById(rootView, id);
                                                if (smallClose != null) {
                                                    id = R.id.start;
                                                    ENPlayView start = ViewBindings.findChildViewById(rootView, id);
                                                    if (start != null) {
                                                        id = R.id.surface_container;
                                                        FrameLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
                                                        if (surfaceContainer != null) {
                                                            id = R.id.thumb;
                                                            RelativeLayout thumb = ViewBindings.findChildViewById(rootView, id);
                                                            if (thumb != null) {
                                                                id = R.id.thumbImage;
                                                                ImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
                                                                if (thumbImage != null) {
                                                                    id = R.id.title;
                                                                    TextView title = ViewBindings.findChildViewById(rootView, id);
                                                                    if (title != null) {
                                                                        id = R.id.total;
                                                                        TextView total = ViewBindings.findChildViewById(rootView, id);
                                                                        if (total != null) {
                                                                            // The cast throws ClassCastException if the root
                                                                            // given to bind is not a RelativeLayout, and that
                                                                            // check comes only after all seventeen children were
                                                                            // found.
                                                                            return new TransparentVideoLayoutCoverBinding((RelativeLayout) rootView, back, backTiny, bottomProgressbar, current, fullscreen, layoutBottom, layoutTop, loading, lockScreen, progress, smallClose, start, surfaceContainer, thumb, thumbImage, title, total);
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if back and back_tiny are found but bottom_progressbar is not, id still equals
        // R.id.bottom_progressbar here, and the message ends with its full resource name in
        // package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
