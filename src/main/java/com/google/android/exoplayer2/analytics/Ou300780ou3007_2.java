/*
 * Creates a new platform TrackChangeEvent builder, passing the given track type int through
 * unchanged to its constructor.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.TrackChangeEvent;

public final class Ou300780ou3007_2 {

  public static TrackChangeEvent.Builder Oo0(int trackType) {
    return new TrackChangeEvent.Builder(trackType);
  }
}
