/*
 * Getter-only value of one font entry, keyed by code. fontUrl and previewUrl are stored exactly as
 * given; this class doesn't add the list's prefix.
 */
package com.bl.aisphhcz.network.bean;

/**
 * One subtitle font of the font list: {"code":"..","name":"shown name","fontName":"font family",
 * "fontUrl":"..","previewUrl":".."}.
 * The urls are relative to the list's prefixUrl.
 */
public class FontBean {

    private String code;
    private String name;
    private String fontName;
    private String fontUrl;
    private String previewUrl;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getFontName() {
        return fontName;
    }

    public String getFontUrl() {
        return fontUrl;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }
}
