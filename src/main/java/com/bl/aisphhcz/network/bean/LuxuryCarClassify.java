/*
 * Getter-only pair in which typeCode identifies the category and typeName names it.
 */
package com.bl.aisphhcz.network.bean;

/**
 * One car-dubbing category: {"typeCode":"..","typeName":".."}.
 */
public class LuxuryCarClassify {

    private String typeCode;
    private String typeName;

    public String getTypeCode() {
        return typeCode;
    }

    public String getTypeName() {
        return typeName;
    }
}
