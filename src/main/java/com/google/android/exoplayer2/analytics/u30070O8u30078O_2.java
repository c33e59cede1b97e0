/*
 * Declares a final class with no fields or methods, so it holds no state.
 */
package com.google.android.exoplayer2.analytics;

public final class u30070O8u30078O_2 {
}
