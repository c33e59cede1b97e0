/*
 * Final class with no fields or methods, so it has no state or behavior.
 */
package com.google.android.exoplayer2.analytics;

public final class OOu30070u3007o0oo_2 {
}
