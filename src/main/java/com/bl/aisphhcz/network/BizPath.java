/*
 * Holds the server path prefixes used by the request classes. Each constant keeps a fixed path
 * string returned by getPath, and BASE_API is the one passed by the feedback, invoice and bills
 * requests.
 */
package com.bl.aisphhcz.network;

public enum BizPath {
    /**产品接口*/
    PRODUCT("/biz/product"),
    /**服务权益接口*/
    RIGHTS("/biz/rights"),
    /**基础接口*/
    BASE_API("/biz/base/api"),
    /**基础接口*/
    BASE("/biz/base"),
    /**老的接口封装*/
    BASE_TRANS("/biz/old/api"),
    /**老的接口删除*/
    OLD_DELETE("/biz/old/delete"),
    /**支付接口*/
    PAY_API("/biz/pay/api"),
    /**账户接口*/
    ACCOUNT_API("/account/api/");
    private final String path;

    BizPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

}
