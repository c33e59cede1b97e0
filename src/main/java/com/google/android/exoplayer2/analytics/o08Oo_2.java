/*
 * Defines a final class with nothing inside beyond its implicit constructor.
 */
package com.google.android.exoplayer2.analytics;

public final class o08Oo_2 {
}
