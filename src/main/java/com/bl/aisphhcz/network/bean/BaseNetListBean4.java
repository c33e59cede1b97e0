/*
 * Generic response holder that pairs a status string and descinfo text with a list of T items. It
 * is read and written only through its accessors.
 */
package com.bl.aisphhcz.network.bean;

import java.util.ArrayList;

public class BaseNetListBean4<T> {

    private String status;
    private String descinfo;
    /**
     * Null until setData is called or a response fills it.
     */
    private ArrayList<T> data;

    public ArrayList<T> getData() {
        return data;
    }

    public String getDescinfo() {
        return descinfo;
    }

    public String getStatus() {
        return status;
    }

    public void setData(ArrayList<T> data) {
        this.data = data;
    }

    public void setDescinfo(String descinfo) {
        this.descinfo = descinfo;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
