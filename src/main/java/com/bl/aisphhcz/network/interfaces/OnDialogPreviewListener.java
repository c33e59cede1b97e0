/*
 * Single-method callback for a download request; no arguments are passed to the implementer.
 */
package com.bl.aisphhcz.network.interfaces;

public interface OnDialogPreviewListener {
    void onDownloadListener();
}
