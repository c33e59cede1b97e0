/*
 * Final class with no members beyond the implicit public no-argument constructor.
 */
package com.google.android.exoplayer2.analytics;

public final class Oou3007o080O_2 {
}
