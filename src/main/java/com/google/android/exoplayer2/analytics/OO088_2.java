/*
 * Final class with no members, so it cannot be subclassed and holds nothing.
 */
package com.google.android.exoplayer2.analytics;

public final class OO088_2 {
}
