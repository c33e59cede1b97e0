/*
 * Holds one earning strategy read from JSON. The private field names, tips_text included, equal
 * the keys they bind to, and only getters are offered, so the values do not change after parsing.
 */
package com.bl.aisphhcz.network.bean;

/**
 * One earning strategy: {"name":"..","desc":"..","icon":"..","qrcode":"..","tips_text":".."}.
 */
public class MakeMoneyStrategyBean {

    private String name;
    private String desc;
    private String icon;
    private String qrcode;
    private String tips_text;

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getIcon() {
        return icon;
    }

    public String getQrcode() {
        return qrcode;
    }

    public String getTips_text() {
        return tips_text;
    }
}
