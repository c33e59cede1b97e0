/*
 * Empty final class: no fields, no methods and nothing to configure or call.
 */
package com.google.android.exoplayer2.analytics;

public final class Ooo8_2 {
}
