/*
 * Carries the values of a payment order: merchant id, nonce, order number, app id, signature and
 * timestamp, plus a nested DataBean with body and prepay id. Every field is public and also has a
 * plain getter and setter, so callers may read or write either way.
 */
package com.bl.aisphhcz.network.bean;

//微信支付参数模型
public class WxPayDataBean {

    public String mchId;

    public String nonceStr;

    public String outtradeno;

    public String payAppId;

    /**
     * Nested object holding body and prepayId; it stays null until set or filled by
     * deserialization.
     */
    public DataBean paydata;

    public String sign;

    /**
     * Kept as a String rather than a number, so it is passed on exactly as received.
     */
    public String timestamp;

    public String getMchId() {
        return mchId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getOuttradeno() {
        return outtradeno;
    }

    public String getPayAppId() {
        return payAppId;
    }

    public DataBean getPaydata() {
        return paydata;
    }

    public String getSign() {
        return sign;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setMchId(String mchId) {
        this.mchId = mchId;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public void setOuttradeno(String outtradeno) {
        this.outtradeno = outtradeno;
    }

    public void setPayAppId(String payAppId) {
        this.payAppId = payAppId;
    }

    public void setPaydata(DataBean paydata) {
        this.paydata = paydata;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Static nested holder, so it can be created and deserialized without an outer WxPayDataBean
     * instance.
     */
    public static class DataBean{

        public String body;
        public String prepayId;

        public String getBody() {
            return body;
        }

        public String getPrepayId() {
            return prepayId;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public void setPrepayId(String prepayId) {
            this.prepayId = prepayId;
        }
    }
}
