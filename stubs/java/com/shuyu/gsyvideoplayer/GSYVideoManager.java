// Replaces: GSYVideoPlayer (com.shuyu.gsyvideoplayer, CarGuo/GSYVideoPlayer).
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Keeps track of the player that is playing, so that only one plays at a time and an activity can
 * pause, resume or release it, and leave a fullscreen player.
 */
public class GSYVideoManager {

    /**
     * This stub only tracks which player views play. In GSYVideoPlayer the manager also owns the
     * single media player that decodes and plays the video.
     */
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();

    private StandardGSYVideoPlayer mListener;
    private StandardGSYVideoPlayer mLastListener;

    public static synchronized GSYVideoManager instance() {
        return INSTANCE;
    }

    /** The player now playing, or null. */
    public StandardGSYVideoPlayer listener() {
        return mListener;
    }

    /** The small player that a fullscreen player came from, or null. */
    public StandardGSYVideoPlayer lastListener() {
        return mLastListener;
    }

    public void setListener(StandardGSYVideoPlayer listener) {
        mListener = listener;
    }

    public void setLastListener(StandardGSYVideoPlayer lastListener) {
        mLastListener = lastListener;
    }

    /** Called by a player starting to play: the one that played before is released. */
    public void onPlayerStart(StandardGSYVideoPlayer player) {
        StandardGSYVideoPlayer previous = mListener;
        mListener = player;
        if (previous != null && previous != player && previous != mLastListener
                && !previous.isRelatedTo(player)) {
            previous.release();
        }
    }

    /** Called by a released player. */
    public void onPlayerRelease(StandardGSYVideoPlayer player) {
        if (mListener == player) {
            mListener = null;
        }
        if (mLastListener == player) {
            mLastListener = null;
        }
    }

    /** Pauses the playing video. */
    public static void onPause() {
        StandardGSYVideoPlayer player = INSTANCE.mListener;
        if (player != null) {
            player.onVideoPause();
        }
    }

    /** Resumes the paused video. */
    public static void onResume() {
        StandardGSYVideoPlayer player = INSTANCE.mListener;
        if (player != null) {
            player.onVideoResume();
        }
    }

    /** Stops and releases every video. */
    public static void releaseAllVideos() {
        StandardGSYVideoPlayer player = INSTANCE.mListener;
        StandardGSYVideoPlayer last = INSTANCE.mLastListener;
        INSTANCE.mListener = null;
        INSTANCE.mLastListener = null;
        if (player != null) {
            player.release();
        }
        if (last != null) {
            last.release();
        }
    }

    /**
     * Leaves the fullscreen player of this activity, if there is one.
     *
     * @return true when a fullscreen player was closed
     */
    public static boolean backFromWindowFull(Context context) {
        Activity activity = scanForActivity(context);
        if (activity == null) {
            return false;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return false;
        }
        View full = content.findViewById(StandardGSYVideoPlayer.FULLSCREEN_ID);
        if (full instanceof StandardGSYVideoPlayer) {
            ((StandardGSYVideoPlayer) full).backFromFull();
            return true;
        }
        return false;
    }

    public static Activity scanForActivity(Context context) {
        while (context != null) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            if (!(context instanceof ContextWrapper)) {
                return null;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
