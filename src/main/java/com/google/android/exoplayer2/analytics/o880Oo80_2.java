/*
 * Empty final class: no fields and no methods, so there is no state.
 */
package com.google.android.exoplayer2.analytics;

public final class o880Oo80_2 {
}
