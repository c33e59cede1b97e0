/*
 * Defines an empty final class: no fields, no methods and no state.
 */
package com.google.android.exoplayer2.analytics;

public final class OO08O8u3007O_2 {
}
