/*
 * Serializable entry of one comic list page. Almost every field is a string, so flags such as
 * ishot, isnew and isshow, counts such as viewcount, and ratios must be parsed by callers.
 */
package com.bl.aisphhcz.network.bean;

import java.io.Serializable;
import java.util.List;

public class ComicListDataItem implements Serializable {
    public String aimodel;
    public String appid;
    public String audiourl;
    public String belongtype;
    public String childtypeid;
    public String coverurl;
    public String duration;
    /**
     * Boxed Integer, so it is null when absent rather than 0. Unboxing a null value throws
     * NullPointerException.
     */
    public Integer id;
    public String ishot;
    public String isnew;
    public String isplay;
    public String isshow;
    public String name;
    public String order;
    public String playvideourl;
    public String prompt;
    /**
     * Declared as List<Object>, so the element types depend on how the list was filled, and
     * callers must check each element's type.
     */
    public List<Object> resources;
    public String showtext;
    public String style;
    public String styleid;
    public String switchtype;
    public String templateid;
    public String tplvideourl;
    public String valid;
    public String version;
    public String videoratio;
    public String videoresolution;
    public String videourl;
    public String viewcount;
}
