/*
 * Empty final class: no fields, no methods and nothing to configure or call.
 */
package com.google.android.exoplayer2.analytics;

public final class u3007o08o80Ou3007_2 {
}
