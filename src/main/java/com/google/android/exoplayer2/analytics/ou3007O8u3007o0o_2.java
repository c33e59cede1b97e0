/*
 * Defines a final class with no members, so it holds no state at all.
 */
package com.google.android.exoplayer2.analytics;

public final class ou3007O8u3007o0o_2 {
}
