/*
 * Single-method callback that delivers a chosen video ratio to the implementer as an int.
 */
package com.bl.aisphhcz.network.interfaces;

public interface OnDialogVideoRatioListener {

    void onVideoRatioListener(int videoRatio);

}
