/*
 * Callback fired at the end of every prepare of the trimmer's video.
 */
package com.bl.aisphhcz.widget.videotrimmer.interfaces;

/** Told when the trimmer's video is loaded and the range can be chosen. */
public interface OnK4LVideoListener {

    void onVideoPrepared();
}
