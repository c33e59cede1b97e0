/*
 * Final class with no members, so it cannot be subclassed and holds nothing.
 */
package com.google.android.exoplayer2.analytics;

public final class u300788O8u3007o0o_2 {
}
