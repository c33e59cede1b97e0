/*
 * Empty final class; only the implicit public no-argument constructor exists.
 */
package com.google.android.exoplayer2.analytics;

public final class O0Oo0oO_2 {
}
