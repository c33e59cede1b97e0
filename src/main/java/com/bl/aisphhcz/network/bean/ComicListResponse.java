/*
 * Response wrapper whose data holds a total count and one page of ComicListDataItem entries. code
 * and total are boxed Integers and may be null.
 */
package com.bl.aisphhcz.network.bean;

import java.io.Serializable;
import java.util.List;

public class ComicListResponse implements Serializable {
    public Integer code;
    public String msg;
    public ComicListData data;
    public static class ComicListData implements Serializable {
        public Integer total;
        public List<ComicListDataItem> list;
    }
}
