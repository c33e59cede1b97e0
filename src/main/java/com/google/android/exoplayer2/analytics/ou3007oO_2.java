/*
 * Empty final class: no fields, no methods and therefore no state.
 */
package com.google.android.exoplayer2.analytics;

public final class ou3007oO_2 {
}
