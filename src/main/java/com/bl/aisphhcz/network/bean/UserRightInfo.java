/*
 * Holds one user's balances and membership state: three counters (coins, number, times), each
 * paired with its own list of DetailDao breakdown entries, plus VIP and SVIP end times kept both
 * as strings and as long stamps. Every field is public with plain accessors. Nothing here sums the
 * detail lists into the counters or converts between the string and stamp forms, so whoever fills
 * it must keep each pair consistent.
 */
package com.bl.aisphhcz.network.bean;

import java.util.List;

public class UserRightInfo {

    /**
     * A plain int that defaults to 0 when unset, while the detail amounts are boxed Double values;
     * no rounding or conversion links the two.
     */
    public int coins;
    public List<DetailDao> coinsdetail;
    public int number;
    public List<DetailDao> numberdetail;
    /**
     * All three detail lists use DetailDao, and each may be null when no entries were set.
     */
    public List<DetailDao> timesdetail;
    public String userid;
    public String svipendtime;
    /**
     * Set independently of svipendtime, so a value of 0 may just mean it was never set.
     */
    public long svipendtimeStamp;
    public String vipendtime;
    public long vipendtimeStamp;
    /**
     * An int with default 0; this class gives no meaning to particular values.
     */
    public int vipstatus;
    public int times;

    public int getCoins() {
        return coins;
    }

    public List<DetailDao> getCoinsdetail() {
        return coinsdetail;
    }

    public int getNumber() {
        return number;
    }

    public List<DetailDao> getNumberdetail() {
        return numberdetail;
    }

    public int getTimes() {
        return times;
    }

    public List<DetailDao> getTimesdetail() {
        return timesdetail;
    }

    public String getUserid() {
        return userid;
    }

    public String getSvipendtime() {
        return svipendtime;
    }

    public long getSvipendtimeStamp() {
        return svipendtimeStamp;
    }

    public String getVipendtime() {
        return vipendtime;
    }

    public long getVipendtimeStamp() {
        return vipendtimeStamp;
    }

    public int getVipstatus() {
        return vipstatus;
    }

    public void setCoins(int coins) {
        this.coins = coins;
    }

    public void setCoinsdetail(List<DetailDao> coinsdetail) {
        this.coinsdetail = coinsdetail;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setNumberdetail(List<DetailDao> numberdetail) {
        this.numberdetail = numberdetail;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public void setTimesdetail(List<DetailDao> timesdetail) {
        this.timesdetail = timesdetail;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setSvipendtime(String svipendtime) {
        this.svipendtime = svipendtime;
    }

    public void setSvipendtimeStamp(long svipendtimeStamp) {
        this.svipendtimeStamp = svipendtimeStamp;
    }

    public void setVipendtime(String vipendtime) {
        this.vipendtime = vipendtime;
    }

    public void setVipendtimeStamp(long vipendtimeStamp) {
        this.vipendtimeStamp = vipendtimeStamp;
    }

    public void setVipstatus(int vipstatus) {
        this.vipstatus = vipstatus;
    }

    /**
     * One breakdown entry used by all three detail lists; its amount fields are boxed Double so
     * each can be null, and unboxing a null one into a double throws NullPointerException.
     */
    public static class DetailDao {

        public Double free;
        public String note;
        public Double oil;
        public Double quantity;
        /**
         * remainingfree and remainingquantity are stored as given; nothing derives them from free
         * or quantity.
         */
        public Double remainingfree;
        public Double remainingquantity;
        /**
         * resettime is text and resetunit an int code; the class does not parse or combine them.
         */
        public String resettime;
        public int resetunit;
        /**
         * Only sellgroup and resetunit are primitives here, so they read 0 rather than null when
         * unset.
         */
        public int sellgroup;
        public String sellname;
        public Double svipquantity;

        public Double getFree() {
            return free;
        }

        public String getNote() {
            return note;
        }

        public Double getOil() {
            return oil;
        }

        public Double getQuantity() {
            return quantity;
        }

        public Double getRemainingfree() {
            return remainingfree;
        }

        public Double getRemainingquantity() {
            return remainingquantity;
        }

        public String getResettime() {
            return resettime;
        }

        public int getResetunit() {
            return resetunit;
        }

        public int getSellgroup() {
            return sellgroup;
        }

        public String getSellname() {
            return sellname;
        }

        public Double getSvipquantity() {
            return svipquantity;
        }

        public void setFree(Double free) {
            this.free = free;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public void setOil(Double oil) {
            this.oil = oil;
        }

        public void setQuantity(Double quantity) {
            this.quantity = quantity;
        }

        public void setRemainingfree(Double remainingfree) {
            this.remainingfree = remainingfree;
        }

        public void setRemainingquantity(Double remainingquantity) {
            this.remainingquantity = remainingquantity;
        }

        public void setResettime(String resettime) {
            this.resettime = resettime;
        }

        public void setResetunit(int resetunit) {
            this.resetunit = resetunit;
        }

        public void setSellgroup(int sellgroup) {
            this.sellgroup = sellgroup;
        }

        public void setSellname(String sellname) {
            this.sellname = sellname;
        }

        public void setSvipquantity(Double svipquantity) {
            this.svipquantity = svipquantity;
        }
    }
}
