/*
 * ProgressBarView implements this and draws scale as the played part of the range.
 */
package com.bl.aisphhcz.widget.videotrimmer.interfaces;

/** Told of the playing position: time and max in milliseconds, scale in percent of max. */
public interface OnProgressVideoListener {

    void updateProgress(int time, int max, float scale);
}
