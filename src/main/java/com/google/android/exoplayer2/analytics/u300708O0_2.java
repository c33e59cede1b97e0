/*
 * Returns a new, unconfigured PlaybackErrorEvent builder from the platform metrics API on each
 * call.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.PlaybackErrorEvent;

public final class u300708O0_2 {

  public static PlaybackErrorEvent.Builder Oo0() {
    return new PlaybackErrorEvent.Builder();
  }
}
