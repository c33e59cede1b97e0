/*
 * One category entry. cat_id has no getter, so categories are read through cat_name, and their
 * examples through list.
 */
package com.bl.aisphhcz.network.bean;

import java.util.List;

/**
 * One category of example videos: {"cat_id":"..","cat_name":"..","list":[HomeExampleBean...]}.
 */
public class HomeExampleResult {

    private String cat_id;
    private String cat_name;
    private List<HomeExampleBean> list;

    public String getCat_name() {
        return cat_name;
    }

    public List<HomeExampleBean> getList() {
        return list;
    }
}
