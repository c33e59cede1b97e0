/*
 * Lets several video players play together. Every instance, including fullscreen copies built
 * through the same init, is registered in a weakly keyed static map. getPlayers takes a snapshot
 * of that map so a screen can act on all of them. isRelatedTo counts any other MultiSampleVideo as
 * related, so starting one does not stop the rest. getKey gives each player an identity from its
 * play position and tag.
 */
package com.bl.aisphhcz.video;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * A {@link SampleCoverVideo} for screens that show several players at once: starting one does not
 * stop the others. Each player is told apart by {@link #getKey()} (its play tag and position),
 * and {@link #getPlayers()} lists the live ones so a screen can pause or release them all.
 */
public class MultiSampleVideo extends SampleCoverVideo {

    public static final String TAG = "MultiSampleVideo";

    /** Every MultiSampleVideo built and not yet collected. */
    private static final Map<MultiSampleVideo, Boolean> PLAYERS = new WeakHashMap<>();

    public MultiSampleVideo(Context context) {
        super(context);
    }

    public MultiSampleVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public MultiSampleVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        // The lock guards the WeakHashMap, which is not thread-safe, against getPlayers copying it
        // at the same time. Weak keys let a collected player drop out without an explicit removal.
        synchronized (PLAYERS) {
            PLAYERS.put(this, Boolean.TRUE);
        }
    }

    /**
     * The key of this player, the same for a player and its fullscreen copy: TAG + play position
     * + play tag.
     */
    public String getKey() {
        // For example, position 3 with tag "list" gives "MultiSampleVideo3list".
        return TAG + mPlayPosition + mPlayTag;
    }

    /** The live players, small and fullscreen. */
    public static List<MultiSampleVideo> getPlayers() {
        synchronized (PLAYERS) {
            // A copy is returned so callers iterate without holding the lock, and so collection
            // cannot change the map while they loop.
            return new ArrayList<>(PLAYERS.keySet());
        }
    }

    /**
     * Another multi player is not stopped when this one starts, so several can play together; a
     * player and its fullscreen copy stay paired as usual.
     */
    @Override
    public boolean isRelatedTo(StandardGSYVideoPlayer other) {
        return super.isRelatedTo(other) || other instanceof MultiSampleVideo;
    }
}
