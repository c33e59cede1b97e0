/*
 * Returns a fresh PlaybackMetrics builder from android.media.metrics on each call, with nothing
 * preset.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.PlaybackMetrics;

public final class O00O0O_2 {

  public static PlaybackMetrics.Builder Oo0() {
    return new PlaybackMetrics.Builder();
  }
}
