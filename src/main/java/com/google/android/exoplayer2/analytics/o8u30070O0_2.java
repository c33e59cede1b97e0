/*
 * Final class with no fields or methods, so it cannot be subclassed and holds nothing.
 */
package com.google.android.exoplayer2.analytics;

public final class o8u30070O0_2 {
}
