/*
 * Holds a QR code string and its lifetime, accepting either spelling of each JSON key through
 * Gson's alternate names. initExpireTime turns the relative lifetime into an absolute clock time.
 */
package com.bl.aisphhcz.network.bean;

import com.google.gson.annotations.SerializedName;

public class WxQrCodeBean {

    @SerializedName(value = "expirein", alternate = "expire_in")
    private int expire_in;

    /**
     * Not annotated, so Gson maps it to the key expire_time; it stays 0 until initExpireTime or a
     * setter fills it.
     */
    private long expire_time;

    @SerializedName(value = "qrcode", alternate = "qr_code")
    private String qr_code;

    public int getExpire_in() {
        return expire_in;
    }

    public long getExpire_time() {
        return expire_time;
    }

    public String getQr_code() {
        return qr_code;
    }

    /**
     * Treats expire_in as seconds: with expire_in 300 and a current time of 1,000,000 ms the
     * result is 1,300,000 ms; the 1000L keeps the product in long arithmetic.
     */
    public void initExpireTime() {
        expire_time = System.currentTimeMillis() + expire_in * 1000L;
    }

    public void setExpire_in(int expire_in) {
        this.expire_in = expire_in;
    }

    public void setExpire_time(long expire_time) {
        this.expire_time = expire_time;
    }

    public void setQr_code(String qr_code) {
        this.qr_code = qr_code;
    }
}
