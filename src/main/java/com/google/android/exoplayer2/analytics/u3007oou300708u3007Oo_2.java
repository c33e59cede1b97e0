/*
 * Final class with no members, so it carries no state or behavior.
 */
package com.google.android.exoplayer2.analytics;

public final class u3007oou300708u3007Oo_2 {
}
