/*
 * Final class with no fields or methods, so it has no state or behavior.
 */
package com.google.android.exoplayer2.analytics;

public final class u30078oOo0_2 {
}
