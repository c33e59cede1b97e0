// Replaces: GSYVideoPlayer (com.shuyu.gsyvideoplayer, CarGuo/GSYVideoPlayer).
package com.shuyu.gsyvideoplayer.video.base;

import com.shuyu.gsyvideoplayer.player.IPlayerManager;

/** What a player view reaches its media player through. */
public interface GSYVideoViewBridge {

    IPlayerManager getPlayer();

    int getLastState();

    void setLastState(int lastState);
}
