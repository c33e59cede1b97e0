/*
 * Holder with private dictCode, dictImg, dictName, dictValue, id, remake and status fields,
 * reached only through accessors.
 */
package com.bl.aisphhcz.network.bean;

public class CreativeAvatarStyleBean {

    private String dictCode;
    private String dictImg;
    private String dictName;
    private String dictValue;
    /**
     * Primitive int, so a missing value reads as 0 and cannot be told apart from a real 0.
     */
    private int id;
    private String remake;
    /**
     * Defaults to false. Its getter is named isStatus, following the JavaBean naming for boolean
     * properties.
     */
    private boolean status;

    public String getDictCode() {
        return dictCode;
    }

    public void setDictCode(String dictCode) {
        this.dictCode = dictCode;
    }

    public String getDictImg() {
        return dictImg;
    }

    public void setDictImg(String dictImg) {
        this.dictImg = dictImg;
    }

    public String getDictName() {
        return dictName;
    }

    public void setDictName(String dictName) {
        this.dictName = dictName;
    }

    public String getDictValue() {
        return dictValue;
    }

    public void setDictValue(String dictValue) {
        this.dictValue = dictValue;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRemake() {
        return remake;
    }

    public void setRemake(String remake) {
        this.remake = remake;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
