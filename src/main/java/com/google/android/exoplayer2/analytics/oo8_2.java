/*
 * Final class with no members beyond the implicit public no-argument constructor.
 */
package com.google.android.exoplayer2.analytics;

public final class oo8_2 {
}
