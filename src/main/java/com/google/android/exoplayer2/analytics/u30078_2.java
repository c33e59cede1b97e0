/*
 * Declares an empty final class with nothing inside beyond its implicit constructor.
 */
package com.google.android.exoplayer2.analytics;

public final class u30078_2 {
}
