/*
 * Groups a titled category, keyed by categoryId, with its list of TextBean children; the
 * constructor sets all three fields.
 */
package com.bl.aisphhcz.network.bean;

import java.util.List;

public class ToolsItemBean {

    public String title;
    public List<TextBean> children;

    public int categoryId;

    public ToolsItemBean(int categoryId, String title, List<TextBean> children) {
        this.title = title;
        this.children = children;
        this.categoryId = categoryId;
    }
}
