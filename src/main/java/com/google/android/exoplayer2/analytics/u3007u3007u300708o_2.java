/*
 * Final class with no fields or methods, so it cannot be subclassed and holds nothing.
 */
package com.google.android.exoplayer2.analytics;

public final class u3007u3007u300708o_2 {
}
