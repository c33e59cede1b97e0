/*
 * Public fields describing the app, user and device, plus a sign value and a flag for whether gold
 * is deducted.
 */
package com.bl.aisphhcz.network.bean;

public class BaseInfo {
    /**
     * app id
     */
    public String appid;

    /**
     * api版本号
     */
    public String apiVersion;
    public String userid;
    public String ua;
    public String lg;
    public String df;
    public String version;
    public String osid;
    public String deviceid;
    public String sign;
    public String sha1;
    public String sid;
    public String ap;

    /**
     * 是否扣金币
     */
    public boolean deductGold = true;

}
