/*
 * Response holding a code, a message and a data wrapper whose types list holds ComicCategory
 * entries. Each level may be null until filled.
 */
package com.bl.aisphhcz.network.bean;

import java.io.Serializable;
import java.util.List;

public class CategoryTypeResponse implements Serializable {
    public int code;
    public String message;
    public CategoryTypeData data;

    public static class CategoryTypeData implements Serializable {
        public List<ComicCategory> types;
    }
}
