/*
 * Holds the user fields of a login answer, with getters only, so the values change only when a new
 * answer is parsed.
 */
package com.bl.aisphhcz.network.bean;

/**
 * The signed-in user of a login answer: {"userid":"..","usercode":"..","sid":"..","guestid":"..",
 * "name":"..","sex":"0","qq":"..","wexin":"..","telephone":"..","email":"..","photo":"..",
 * "unionid":"..","isfirstlogin":true}.
 */
public class LoginData {

    private String userid;
    private String usercode;
    private String sid;
    private String guestid;
    private String name;
    private String sex;
    private String qq;
    /**
     * With no name annotation, the field name has to equal the JSON key for the value to be read.
     */
    private String wexin;
    private String telephone;
    private String email;
    private String photo;
    /**
     * Declared as Object, so it takes a string, a number or null; callers must check its type
     * before use.
     */
    private Object unionid;
    /**
     * Boxed, so a missing isfirstlogin stays null instead of false, and unboxing it directly would
     * throw.
     */
    private Boolean isfirstlogin;

    public String getUserid() {
        return userid;
    }

    public String getUsercode() {
        return usercode;
    }

    public String getSid() {
        return sid;
    }

    public String getGuestid() {
        return guestid;
    }

    public String getName() {
        return name;
    }

    public String getSex() {
        return sex;
    }

    public String getQq() {
        return qq;
    }

    public String getWexin() {
        return wexin;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getEmail() {
        return email;
    }

    public String getPhoto() {
        return photo;
    }

    public Object getUnionid() {
        return unionid;
    }

    public Boolean getIsfirstlogin() {
        return isfirstlogin;
    }
}
