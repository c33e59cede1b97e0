/*
 * Declares an empty final class with no fields, methods or state.
 */
package com.google.android.exoplayer2.analytics;

public final class u3007oo0oo0_2 {
}
