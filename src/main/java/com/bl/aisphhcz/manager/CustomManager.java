/*
 * Applies one action across the shared list from MultiSampleVideo.getPlayers().
 * backFromWindowFull() stops at the first matching fullscreen player, while onPauseAll() and
 * clearAllVideo() act on every entry. No state is held here.
 */
package com.bl.aisphhcz.manager;

import android.app.Activity;
import android.content.Context;

import com.bl.aisphhcz.video.MultiSampleVideo;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

/**
 * Player manager for screens with several {@link MultiSampleVideo}s playing side by side: each
 * player is told apart by its key, and a screen pauses, releases, or leaves the fullscreen of,
 * all of them (or the one with a key) at once.
 */
public class CustomManager {

    /**
     * Leaves the fullscreen copy of the player with this key, if this activity shows one.
     *
     * @return true when a fullscreen player was closed
     */
    public static boolean backFromWindowFull(Context context, String key) {
        // A null activity disables the activity check, so any matching fullscreen player
        // qualifies.
        Activity activity = GSYVideoManager.scanForActivity(context);
        for (MultiSampleVideo player : MultiSampleVideo.getPlayers()) {
            if (player.isIfCurrentIsFullscreen() && player.getKey().equals(key)
                    && player.getParent() != null
                    && (activity == null || GSYVideoManager.scanForActivity(player.getContext()) == activity)) {
                player.backFromFull();
                return true;
            }
        }
        return false;
    }

    /** Pauses every playing multi player (a player with a fullscreen copy pauses that copy). */
    public static void onPauseAll() {
        for (MultiSampleVideo player : MultiSampleVideo.getPlayers()) {
            if (!player.isIfCurrentIsFullscreen()) {
                player.onVideoPause();
            }
        }
    }

    /** Stops and releases every multi player. */
    public static void clearAllVideo() {
        for (MultiSampleVideo player : MultiSampleVideo.getPlayers()) {
            player.release();
        }
    }
}
