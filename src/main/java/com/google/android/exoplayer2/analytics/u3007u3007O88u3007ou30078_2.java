/*
 * Declares a final class with no members, giving it neither state nor behavior.
 */
package com.google.android.exoplayer2.analytics;

public final class u3007u3007O88u3007ou30078_2 {
}
