/*
 * Empty final class whose only member is the implicit public no-argument constructor.
 */
package com.google.android.exoplayer2.analytics;

public final class oOOoOoOo_2 {
}
