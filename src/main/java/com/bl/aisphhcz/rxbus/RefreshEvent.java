/*
 * Carries a type key plus optional payloads: an index, coupon info, MP3 info and a trade number.
 */
package com.bl.aisphhcz.rxbus;

import com.bl.aisphhcz.network.bean.CouponInfos;
import com.bl.aisphhcz.network.bean.Mp3Info;

public class RefreshEvent {
    public String type;
    public int index;
    private CouponInfos coupon;
    Mp3Info mp3Info;
    private String tradeno;

    /**
     * Only the type is set here; index stays 0 and the other payloads stay null until a setter
     * assigns them, so receivers must check for null.
     */
    public RefreshEvent(String type) {
        this.type = type;
    }

    public CouponInfos getCoupon() {
        return coupon;
    }

    public Mp3Info getMp3Info() {
        return mp3Info;
    }

    public String getTradeno() {
        return tradeno;
    }

    public void setCoupon(CouponInfos coupon) {
        this.coupon = coupon;
    }

    public void setMp3Info(Mp3Info mp3Info) {
        this.mp3Info = mp3Info;
    }

    public void setTradeno(String tradeno) {
        this.tradeno = tradeno;
    }
}
