/*
 * Empty final class that holds no state and defines no behavior.
 */
package com.google.android.exoplayer2.analytics;

public final class u300700u3007oOu300788_2 {
}
