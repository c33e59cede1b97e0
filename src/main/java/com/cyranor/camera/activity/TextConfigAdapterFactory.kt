/*
 * Supplies a new TextConfigAdapter on every call.
 */
package com.cyranor.camera.activity

import com.cyranor.camera.adapter.TextConfigAdapter

internal val TextConfigAdapterFactory: () -> TextConfigAdapter = {
    TextConfigAdapter()
}
