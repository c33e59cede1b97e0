/*
 * Defines an empty final class with no members, state or behavior.
 */
package com.google.android.exoplayer2.analytics;

public final class u30070o8880o_2 {
}
