/*
 * The play callback passes a url and a play flag; the make callback passes an item position.
 */
package com.bl.aisphhcz.network.interfaces;

public interface OnPlayListener {
    void onPlayClick(String url, boolean play);

    void onMakeClick(int position);
}
