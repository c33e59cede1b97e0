/*
 * Serializable query for a page of comic list items. It carries a typeid, a page number, a page
 * size and a keyword, all set together through the single constructor.
 */
package com.bl.aisphhcz.network.bean;

import java.io.Serializable;

public class ComicListParams implements Serializable {
    public String typeid;
    public int page;
    public int pagesize;
    public String keyword;

    /**
     * Stores the values as given, without checks, so zero or negative page values and a null
     * keyword pass through.
     */
    public ComicListParams(String typeid, int page, int pagesize, String keyword) {
        this.typeid = typeid;
        this.page = page;
        this.pagesize = pagesize;
        this.keyword = keyword;
    }
}
