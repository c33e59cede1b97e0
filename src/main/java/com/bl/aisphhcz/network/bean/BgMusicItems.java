/*
 * Serializable group of BgMusicItem entries filed under one typeid and typename. BgmMusicResult
 * carries a list of these groups, and the fields are public as well as exposed through accessors.
 */
package com.bl.aisphhcz.network.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class BgMusicItems implements Serializable {

    private static final long serialVersionUID = 1L;
    public String typeid;
    public String typename;
    /**
     * Starts as an empty list, not null. setItem stores the caller's list reference, which may be
     * null.
     */
    public ArrayList<BgMusicItem> item = new ArrayList<BgMusicItem>();

    public ArrayList<BgMusicItem> getItem() {
        return item;
    }

    public String getTypeid() {
        return typeid;
    }

    public String getTypename() {
        return typename;
    }

    public void setItem(ArrayList<BgMusicItem> item) {
        this.item = item;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }
}
