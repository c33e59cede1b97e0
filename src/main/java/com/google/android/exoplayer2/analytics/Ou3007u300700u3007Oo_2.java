/*
 * Declares an empty final class with no fields, methods or state.
 */
package com.google.android.exoplayer2.analytics;

public final class Ou3007u300700u3007Oo_2 {
}
