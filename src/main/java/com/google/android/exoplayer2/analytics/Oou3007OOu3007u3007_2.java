/*
 * Declares a final class with no fields or methods and therefore no state.
 */
package com.google.android.exoplayer2.analytics;

public final class Oou3007OOu3007u3007_2 {
}
