/*
 * Holder for a dayindex, signday and userid. The fields are public and also have accessors, so
 * direct access and the getters and setters read and write the same values.
 */
package com.bl.aisphhcz.network.bean;

public class ClockInfoBean {

    /**
     * Primitive int, so it reads as 0 until set.
     */
    public int dayindex;
    public String signday;
    public String userid;

    public int getDayindex() {
        return dayindex;
    }

    public String getSignday() {
        return signday;
    }

    public String getUserid() {
        return userid;
    }

    public void setDayindex(int dayindex) {
        this.dayindex = dayindex;
    }

    public void setSignday(String signday) {
        this.signday = signday;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
