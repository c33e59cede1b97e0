/*
 * Holds one task record: identity, owner, timing, status, result and media details such as cover,
 * size and dimensions. It implements Serializable, and all its fields are Strings, boxed numbers,
 * Booleans or floats, so the whole object serializes without extra work. Accessors are plain
 * except getCanEdit, which maps null to false, and two status checks that read the boxed status
 * code.
 */
package com.bl.aisphhcz.network.bean;

import java.io.Serializable;

public class WorkTaskBean3 implements Serializable {

    private String anchor;
    private String appId;
    /**
     * Boxed so it can be null; getCanEdit turns that into false, while getDownload returns the
     * similar download flag as is, null included.
     */
    private Boolean canEdit;
    private String coverUrl;
    private String createTime;
    /**
     * deleteFlag, taskType, type, textNum and imgNum are boxed too and may be null when missing.
     */
    private Integer deleteFlag;
    private String df;
    private Boolean download;
    private String fcode;
    private String finishTime;
    private String id;
    private String message;
    private String result;
    private String startTime;
    /**
     * Boxed and null until set; isError and isNotGenerating unbox it, so both throw
     * NullPointerException if it is still null.
     */
    private Integer status;
    private String taskName;
    private Integer taskType;
    private String userId;

    /**
     * The only public field and the only one with no accessor, so it is read and written directly.
     */
    public String ctag;
    private String ip;
    /**
     * Floats default to 0 when unset, so a 0 width or height may mean the size is unknown.
     */
    private float videoHeight;
    private float videoWidth;

    private String text;
    /**
     * Holds all image URLs in one String, which this class does not split.
     */
    private String imgUrls;
    private String serverPath;
    private Integer type;
    private Integer textNum;
    private Integer imgNum;
    private String typeName;
    private Double videoSize;

    public Integer getTextNum() {
        return textNum;
    }

    public String getImgUrls() {
        return imgUrls;
    }

    public void setImgUrls(String imgUrls) {
        this.imgUrls = imgUrls;
    }

    public void setTextNum(Integer textNum) {
        this.textNum = textNum;
    }

    public String getText() {
        return text;
    }

    public String getIp() {
        return ip;
    }

    public Double getVideoSize() {
        return videoSize;
    }

    public void setVideoSize(Double videoSize) {
        this.videoSize = videoSize;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public float getVideoHeight() {
        return videoHeight;
    }

    public void setVideoHeight(float videoHeight) {
        this.videoHeight = videoHeight;
    }

    public float getVideoWidth() {
        return videoWidth;
    }

    public void setVideoWidth(float videoWidth) {
        this.videoWidth = videoWidth;
    }

    public String getServerPath() {
        return serverPath;
    }

    public void setServerPath(String serverPath) {
        this.serverPath = serverPath;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Integer getImgNum() {
        return imgNum;
    }

    public void setImgNum(Integer imgNum) {
        this.imgNum = imgNum;
    }

    public String getAnchor() {
        return anchor;
    }

    public void setAnchor(String anchor) {
        this.anchor = anchor;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public Boolean getCanEdit() {
        // For example null gives false and true gives true, so the returned Boolean is never null.
        return canEdit == null ? false : canEdit;
    }

    public void setCanEdit(Boolean canEdit) {
        this.canEdit = canEdit;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Integer getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(Integer deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public String getDf() {
        return df;
    }

    public void setDf(String df) {
        this.df = df;
    }

    public Boolean getDownload() {
        // May return null, so unboxing the result into a boolean can throw.
        return download;
    }

    public void setDownload(Boolean download) {
        this.download = download;
    }

    public String getFcode() {
        return fcode;
    }

    public void setFcode(String fcode) {
        this.fcode = fcode;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public Integer getTaskType() {
        return taskType;
    }

    public void setTaskType(Integer taskType) {
        this.taskType = taskType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean isError() {
        // True only for status code 0; for example status 1 gives false. Requires status to be
        // non-null.
        return status == 0;
    }

    public boolean isNotGenerating() {
        // True for status 2 or 3 and false for any other code, such as 0 or 1; status must be
        // non-null because the first comparison unboxes it.
        return status == 2 || status == 3;
    }
}
