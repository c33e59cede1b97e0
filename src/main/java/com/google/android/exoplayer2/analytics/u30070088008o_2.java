/*
 * Final class with no fields or methods beyond its implicit constructor.
 */
package com.google.android.exoplayer2.analytics;

public final class u30070088008o_2 {
}
