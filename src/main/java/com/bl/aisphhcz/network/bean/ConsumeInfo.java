/*
 * Serializable snapshot of account usage carrying status and descinfo plus many limits, counts and
 * end times. All of these are strings, so callers must parse numbers and times. Gson
 * SerializedName maps lowercase keys such as ainum onto camelCase fields.
 */
package com.bl.aisphhcz.network.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ConsumeInfo implements Serializable {

    /**
     * Each annotation here names the only key Gson reads or writes for its field, so the key
     * aiWriteLimit itself is never used.
     */
    @SerializedName("ailimit")
    public String aiWriteLimit;
    @SerializedName("ainum")
    public String aiWriteNum;
    public String coins;
    public String coinsupdateindex;
    public String deladsnew;
    public String descinfo;
    public String freetextnum;
    public String freetextsize;
    public String isinsvip;
    public String isshowtext;
    @SerializedName("originallimit")
    public String originalLimit;
    @SerializedName("originalnum")
    public String originalNum;
    @SerializedName("seniorlimit")
    public String seniorLimit;
    @SerializedName("seniornum")
    public String seniorNum;
    public String status;
    public String svipDays;
    public String svipendtime;
    public String sviplimit;
    public String sviptextnumMonth;
    /**
     * Holds further ConsumeInfo records, so one response can nest a list of the same shape.
     */
    public List<ConsumeInfo> textlength;
    public String time;
    public String upsvipmonths;
    public String userid;
    public String vipDays;
    public String vipStatus;
    public String vipendtime;
    public String viplimit;
    public String viptextnum;
    public String viptextnumMonth;
    public String viptextsize;
}
