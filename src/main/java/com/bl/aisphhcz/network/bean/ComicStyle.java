/*
 * Serializable style choice with a name, description, preview image URL and selection flag. All
 * four are set by the single constructor and stay public, so a caller can later change isSelected
 * directly.
 */
package com.bl.aisphhcz.network.bean;

import java.io.Serializable;

public class ComicStyle implements Serializable {
    public String name;          // 风格名称
    public String description;   // 风格描述
    public String imageUrl;      // 风格预览图片URL
    public boolean isSelected;   // 是否选中

    public ComicStyle(String name, String description, String imageUrl, boolean isSelected) {
        this.name = name;
        this.description = description;
        this.imageUrl = imageUrl;
        this.isSelected = isSelected;
    }
}
