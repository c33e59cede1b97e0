/*
 * Declares a final class with no fields or methods, so it carries no state.
 */
package com.google.android.exoplayer2.analytics;

public final class O8u3007ou3007O0_2 {
}
