/*
 * Describes one comic style, and most of its getters merge several alternative fields into a
 * single value.
 */
package com.bl.aisphhcz.network.bean;

import com.bl.aisphhcz.utils.StringUtil;

public class AiComicStyleBean {

    private int styleid;
    private String prompt;
    private String description;
    private String image;
    private String imageUrl;
    private String icon;
    private String url;
    private String name;
    private String title;
    private String aliases;

    public String getAliases() {
        // Returns "" instead of null, so callers can use the result directly.
        return aliases == null ? "" : aliases;
    }

    public String getDescription() {
        // The description falls back to the prompt, then to "", so it is never null.
        if (StringUtil.isNotEmpty(description)) {
            return description;
        } else if (StringUtil.isNotEmpty(prompt)) {
            return prompt;
        }
        return "";
    }

    public String getIcon() {
        return icon;
    }

    public String getImageUrl() {
        // The first non-empty field wins, in the order image, imageUrl, url, icon. Example: image
        // empty and url "a.png" gives "a.png", even when icon is set.
        if (StringUtil.isNotEmpty(image)) {
            return image;
        } else if (StringUtil.isNotEmpty(imageUrl)) {
            return imageUrl;
        } else if (StringUtil.isNotEmpty(url)) {
            return url;
        } else if (StringUtil.isNotEmpty(icon)) {
            return icon;
        }
        return "";
    }

    public String getName() {
        // Uses name, else title, else "".
        if (StringUtil.isNotEmpty(name)) {
            return name;
        } else if (StringUtil.isNotEmpty(title)) {
            return title;
        }
        return "";
    }

    public String getPrompt() {
        return prompt;
    }

    public String getStyleId() {
        // An unset styleid is 0, so this returns "0" rather than an empty string.
        return String.valueOf(styleid);
    }

    public int getStyleid() {
        return styleid;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setAliases(String aliases) {
        this.aliases = aliases;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public void setStyleid(int styleid) {
        this.styleid = styleid;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
