/*
 * An action that does nothing, for places that need a () -> Unit callback.
 */
package com.cyranor.camera.activity

internal val NoOpAction: () -> Unit = {}
