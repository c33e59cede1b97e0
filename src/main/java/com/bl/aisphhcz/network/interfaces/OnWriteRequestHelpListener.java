/*
 * Success and failure callback, each receiving one of the type constants below.
 */
package com.bl.aisphhcz.network.interfaces;

public interface OnWriteRequestHelpListener {
    /**
     * Values 1 to 5 are the codes passed as type; the first three are VIP outcomes, the last two
     * non-VIP.
     */
    int TYPE_VIP_LIMIT = 1;
    int TYPE_VIP_COIN = 2;
    int TYPE_VIP_FAILURE = 3;
    int TYPE_NON_VIP_COIN = 4;
    int TYPE_NON_VIP_FAILURE = 5;

    void onSuccess(int type);

    void onFailure(int type);

}
