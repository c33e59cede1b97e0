/*
 * Holds typed references to the views of the inflated video_layout_cover layout: a RelativeLayout
 * root plus seventeen children with the same ids and types as the transparent cover binding. Both
 * inflate overloads inflate this layout and hand the result to bind. bind resolves every child by
 * id and only then calls the private constructor. No state is shared between instances, and each
 * binding stays tied to the single view tree it was built from. If the layout lacks any required
 * id, bind throws and no binding is returned.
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
 * Instances can be made only through inflate or bind, because the constructor is private and the
 * class is final.
 */
public final class VideoLayoutCoverBinding implements ViewBinding {
    /**
     * Returned by getRoot; this is the view given to bind after a cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * All public view fields are final and filled from lookups that bind has proven non-null, so
     * code holding a binding can use them without null checks.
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
     * Shorthand for the three-argument overload with a null parent and no attachment; the root
     * then gets no layout params from a container.
     */
    @NonNull
    public static VideoLayoutCoverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoLayoutCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here regardless of attachToParent, so inflate returns the layout
        // root itself and the parent, if any, is used only to build layout params.
        View root = inflater.inflate(R.layout.video_layout_cover, parent, false);
        // Attachment is done by hand so that bind below receives the layout root; parent must be
        // non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after addView, so a failed lookup throws while the new view is already attached to
        // parent.
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Plain assignment with no checks; bind is the only caller and has already verified every view
     * it passes.
     */
    private VideoLayoutCoverBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back, @NonNull ImageView backTiny, @NonNull ProgressBar bottomProgressbar, @NonNull TextView current, @NonNull ImageView fullscreen, @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutTop, @NonNull ENDownloadView loading, @NonNull ImageView lockScreen, @NonNull SeekBar progress, @NonNull ImageView smallClose, @NonNull ENPlayView start, @NonNull FrameLayout surfaceContainer, @NonNull RelativeLayout thumb, @NonNull ImageView thumbImage, @NonNull TextView title, @NonNull TextView total) {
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
    public static VideoLayoutCoverBinding bind(@NonNull View rootView) {
        // Lookups run in a fixed order, and id is overwritten before each one, so the first view
        // that cannot be found stops the chain with its id left in this variable.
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
                                                                            // Reached only when all seventeen lookups succeed;
                                                                            // the cast then requires the bound root to be a
                                                                            // RelativeLayout, or ClassCastException is thrown.
                                                                            return new VideoLayoutCoverBinding((RelativeLayout) rootView, back, backTiny, bottomProgressbar, current, fullscreen, layoutBottom, layoutTop, loading, lockScreen, progress, smallClose, start, surfaceContainer, thumb, thumbImage, title, total);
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
        // Example: if every view through lock_screen is found but progress is missing, id equals
        // R.id.progress here, so the exception message names that entry's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
