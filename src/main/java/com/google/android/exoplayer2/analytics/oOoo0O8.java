/*
 * Declares a final class with no fields or methods, so it holds no state.
 */
package com.google.android.exoplayer2.analytics;

public final class oOoo0O8 {
}
