// Replaces: GSYVideoPlayer (com.shuyu.gsyvideoplayer, CarGuo/GSYVideoPlayer).
package com.shuyu.gsyvideoplayer.player;

/** The media player behind a video view. */
public interface IPlayerManager {

    void setNeedMute(boolean needMute);

    boolean isPlaying();

    long getCurrentPosition();

    long getDuration();
}
