/*
 * Player lifecycle callbacks: opening, prepare, start, pause, resume, stop and finish, plus stream
 * end, buffering percent and errors. None has a default, so implementers must provide all.
 */
package com.bl.aisphhcz.network.interfaces;

public interface PlayerEventListener {
    void onPlayOpening();

    void onPlayPrepare();

    void onPlayStarted();

    void onPlayPaused();

    void onPlayResumed();

    void onPlayStopped();

    void onPlayFinished();

    void onStreamDataEnd();

    void onBuffering(int percent);

    void onErrorOccured(int errorCode, String errorDetails);
}
