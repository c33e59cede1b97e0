// Replaces: GSYVideoPlayer (com.shuyu.gsyvideoplayer, CarGuo/GSYVideoPlayer).
package com.shuyu.gsyvideoplayer.listener;

/** Told the play progress (percent), buffer percent, position and duration (ms) while playing. */
public interface GSYVideoProgressListener {
    void onProgress(long progress, long secProgress, long currentPosition, long duration);
}
