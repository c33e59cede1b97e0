/*
 * Declares a final class with no members, giving it neither state nor behavior.
 */
package com.google.android.exoplayer2.analytics;

public final class o8Oo_2 {
}
