/*
 * Flat holder for a single consumption detail: sixteen public fields, each paired with a plain
 * getter and setter, with no logic, validation or defaults beyond Java's own.
 */
package com.bl.aisphhcz.network.bean;

public class RightConsumeDetailBean {
    public String appid;
    /**
     * The only boxed number in the class, so unlike the int fields it can be null when never set;
     * unboxing the result of getConversionratio() into an int then throws NullPointerException.
     */
    public Integer conversionratio;
    public String enduserid;
    public String errmessage;
    /**
     * The int fields start at 0 when unset, so a 0 here cannot be told apart from a missing value.
     */
    public int expend;
    public String expendhint;
    public int expendtype;
    public int functionid;
    /**
     * Declared int here, while RightConsumeBean.DataBean.id is a long; copying that id into this
     * field needs a narrowing cast and loses values past the int range.
     */
    public int id;
    public String note;
    public int order;
    public String osid;
    public int righttype;
    /**
     * sellgroup is an int while sharesellgroup below is a String, so the two cannot be compared
     * without converting one of them.
     */
    public int sellgroup;
    public String sharesellgroup;
    public String startuserid;

    public String getAppid() {
        return appid;
    }

    public Integer getConversionratio() {
        return conversionratio;
    }

    public String getEnduserid() {
        return enduserid;
    }

    public String getErrmessage() {
        return errmessage;
    }

    public int getExpend() {
        return expend;
    }

    public String getExpendhint() {
        return expendhint;
    }

    public int getExpendtype() {
        return expendtype;
    }

    public int getFunctionid() {
        return functionid;
    }

    public int getId() {
        return id;
    }

    public String getNote() {
        return note;
    }

    public int getOrder() {
        return order;
    }

    public String getOsid() {
        return osid;
    }

    public int getRighttype() {
        return righttype;
    }

    public int getSellgroup() {
        return sellgroup;
    }

    public String getSharesellgroup() {
        return sharesellgroup;
    }

    public String getStartuserid() {
        return startuserid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setConversionratio(Integer conversionratio) {
        this.conversionratio = conversionratio;
    }

    public void setEnduserid(String enduserid) {
        this.enduserid = enduserid;
    }

    /**
     * errmessage and expendhint are only stored text; nothing here checks or fills them.
     */
    public void setErrmessage(String errmessage) {
        this.errmessage = errmessage;
    }

    public void setExpend(int expend) {
        this.expend = expend;
    }

    public void setExpendhint(String expendhint) {
        this.expendhint = expendhint;
    }

    public void setExpendtype(int expendtype) {
        this.expendtype = expendtype;
    }

    public void setFunctionid(int functionid) {
        this.functionid = functionid;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setOsid(String osid) {
        this.osid = osid;
    }

    public void setRighttype(int righttype) {
        this.righttype = righttype;
    }

    public void setSellgroup(int sellgroup) {
        this.sellgroup = sellgroup;
    }

    public void setSharesellgroup(String sharesellgroup) {
        this.sharesellgroup = sharesellgroup;
    }

    public void setStartuserid(String startuserid) {
        this.startuserid = startuserid;
    }
}
