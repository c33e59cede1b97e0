/*
 * Generic page of results: count and paging values are kept as strings, items sit in record or
 * list, and a URL prefix comes from one of two fields.
 */
package com.bl.aisphhcz.network.bean;

import com.bl.aisphhcz.utils.StringUtil;

import java.util.List;

public class BaseDataResultBean<T> {

    private String count;
    private String pageNo;
    private String pageSize;
    private String prefixUrl;
    private String outLineId;
    /**
     * record and list both hold T, and each getter returns only its own field; no fallback links
     * them.
     */
    private List<T> record;
    private List<T> list;
    private String urlPrefix;

    public String getCount() {
        return count;
    }

    public List<T> getList() {
        return list;
    }

    public String getOutLineId() {
        return outLineId;
    }

    public String getPageNo() {
        return pageNo;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getPrefixUrl() {
        // prefixUrl wins when it is non-empty; otherwise urlPrefix is returned, even if null.
        // Example: prefixUrl "" and urlPrefix "x/" gives "x/".
        if (StringUtil.isNotEmpty(prefixUrl)) {
            return prefixUrl;
        } else {
            return urlPrefix;
        }
    }

    public List<T> getRecord() {
        return record;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public void setOutLineId(String outLineId) {
        this.outLineId = outLineId;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setPrefixUrl(String prefixUrl) {
        this.prefixUrl = prefixUrl;
    }

    public void setRecord(List<T> record) {
        this.record = record;
    }
}
