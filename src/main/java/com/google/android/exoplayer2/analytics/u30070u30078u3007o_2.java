/*
 * Empty final class; only the implicit public no-argument constructor exists.
 */
package com.google.android.exoplayer2.analytics;

public final class u30070u30078u3007o_2 {
}
