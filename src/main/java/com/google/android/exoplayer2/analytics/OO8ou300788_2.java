/*
 * Declares a final class with no members, giving it neither state nor behavior.
 */
package com.google.android.exoplayer2.analytics;

public final class OO8ou300788_2 {
}
