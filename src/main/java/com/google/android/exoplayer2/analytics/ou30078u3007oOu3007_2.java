/*
 * Final class with no fields or methods, so it has no state or behavior.
 */
package com.google.android.exoplayer2.analytics;

public final class ou30078u3007oOu3007_2 {
}
