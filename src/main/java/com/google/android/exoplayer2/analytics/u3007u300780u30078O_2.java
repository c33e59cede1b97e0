/*
 * Defines a final class with nothing inside beyond its implicit constructor.
 */
package com.google.android.exoplayer2.analytics;

public final class u3007u300780u30078O_2 {
}
