// Replaces: GSYVideoPlayer (com.shuyu.gsyvideoplayer, CarGuo/GSYVideoPlayer).
package com.shuyu.gsyvideoplayer.listener;

/** Told each time the player's state changes (see StandardGSYVideoPlayer.CURRENT_STATE_*). */
public interface GSYStateUiListener {
    void onStateChanged(int state);
}
