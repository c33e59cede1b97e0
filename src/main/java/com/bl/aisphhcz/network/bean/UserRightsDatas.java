/*
 * Boxed Integer fields keep a missing value null, so unboxing coins or vipstatus directly can
 * throw NullPointerException.
 */
package com.bl.aisphhcz.network.bean;

import java.util.List;

/**
 * The user's rights (10006): {"coins":10,"vipstatus":1,"vipendtime":"2025-01-01 00:00:00",
 * "numberdetail":[Numberdetail...]}. Absent values stay null.
 */
public class UserRightsDatas {

    private Integer coins;
    private Integer vipstatus;
    /**
     * Kept as text, so no date parsing happens here.
     */
    private String vipendtime;
    private List<Numberdetail> numberdetail;

    public Integer getCoins() {
        return coins;
    }

    public Integer getVipstatus() {
        return vipstatus;
    }

    public String getVipendtime() {
        return vipendtime;
    }

    public List<Numberdetail> getNumberdetail() {
        return numberdetail;
    }
}
