/*
 * Defines a final class with no members, so it holds no state at all.
 */
package com.google.android.exoplayer2.analytics;

public final class u3007OO_2 {
}
