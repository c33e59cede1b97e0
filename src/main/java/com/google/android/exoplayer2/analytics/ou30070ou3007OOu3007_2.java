/*
 * Declares an empty final class with nothing to configure or call.
 */
package com.google.android.exoplayer2.analytics;

public final class ou30070ou3007OOu3007_2 {
}
