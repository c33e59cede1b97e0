/*
 * Returns a new NetworkEvent builder from android.media.metrics, created fresh on every call with
 * nothing preset.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.NetworkEvent;

public final class u3007o8o_2 {

  public static NetworkEvent.Builder Oo0() {
    return new NetworkEvent.Builder();
  }
}
