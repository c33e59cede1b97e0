/*
 * Serializable category entry whose three strings default to empty rather than null.
 */
package com.bl.aisphhcz.network.bean;

import java.io.Serializable;

public class ComicCategory implements Serializable {
    public String typeid = "";
    public String name = "";
    public String icon = "";
}
