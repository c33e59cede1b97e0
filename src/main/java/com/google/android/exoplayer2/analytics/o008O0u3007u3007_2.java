/*
 * Final class with no members, so it carries no state or behavior.
 */
package com.google.android.exoplayer2.analytics;

public final class o008O0u3007u3007_2 {
}
