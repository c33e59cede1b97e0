/*
 * Single-method callback that delivers one url string, passed as the extracted url, to the
 * implementer.
 */
package com.bl.aisphhcz.network.interfaces;

public interface OnShortVideoExtractListener {

    void onExtractListener(String url);

}
