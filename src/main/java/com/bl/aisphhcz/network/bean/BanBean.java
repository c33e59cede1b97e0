/*
 * Holds a ban result made of a description, a status string and a list of affected user records.
 */
package com.bl.aisphhcz.network.bean;

import java.util.List;

public class BanBean {

    private String descinfo;
    private String status;
    /**
     * Left null when no users were set; nothing here fills in an empty list.
     */
    private List<UsersDTO> users;

    public String getDescinfo() {
        return descinfo;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in this bean.
     */
    public List<UsersDTO> getUsers() {
        return users;
    }

    public void setDescinfo(String descinfo) {
        this.descinfo = descinfo;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUsers(List<UsersDTO> users) {
        this.users = users;
    }

    /**
     * One user record, with every field kept as a string; each getter returns the stored value,
     * null when it was not set.
     */
    public static class UsersDTO {

        private String appid;
        private String authType;
        private String df;
        private String email;
        private String name;
        private String qq;
        private String status;
        private String telephone;
        /**
         * userid is a string, so any comparison with other ids must also be done on strings.
         */
        private String userid;
        private String weixin;

        public String getAppid() {
            return appid;
        }

        public String getAuthType() {
            return authType;
        }

        public String getDf() {
            return df;
        }

        public String getEmail() {
            return email;
        }

        public String getName() {
            return name;
        }

        public String getQq() {
            return qq;
        }

        public String getStatus() {
            return status;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getUserid() {
            return userid;
        }

        public String getWeixin() {
            return weixin;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public void setAuthType(String authType) {
            this.authType = authType;
        }

        public void setDf(String df) {
            this.df = df;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setQq(String qq) {
            this.qq = qq;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public void setWeixin(String weixin) {
            this.weixin = weixin;
        }
    }



}
