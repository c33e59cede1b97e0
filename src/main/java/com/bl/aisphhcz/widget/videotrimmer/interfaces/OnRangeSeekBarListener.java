/*
 * RangeSeekBarView calls onCreate once per thumb at first layout, onSeekStart on touch down,
 * onSeek on each move of either thumb, including a pushed one, and onSeekStop on release.
 */
package com.bl.aisphhcz.widget.videotrimmer.interfaces;

import com.bl.aisphhcz.widget.videotrimmer.view.RangeSeekBarView;

/**
 * Told of the thumbs of a {@link RangeSeekBarView}: index 0 is the start thumb, 1 the end thumb,
 * and value is the thumb's place in percent (0..100) of the bar.
 */
public interface OnRangeSeekBarListener {

    void onCreate(RangeSeekBarView rangeSeekBarView, int index, float value);

    void onSeek(RangeSeekBarView rangeSeekBarView, int index, float value);

    void onSeekStart(RangeSeekBarView rangeSeekBarView, int index, float value);

    void onSeekStop(RangeSeekBarView rangeSeekBarView, int index, float value);
}
