/*
 * Holds one task record as plain fields with getters and setters, and derives two states from
 * status and resultUrl. isNotGenerating and isError read the same status field independently, so
 * both can be true at once: status 1 with an empty resultUrl passes both checks, while status 0
 * with a non-empty resultUrl passes only isNotGenerating.
 */
package com.bl.aisphhcz.network.bean;

import com.bl.aisphhcz.utils.StringUtil;

public class WorkVideoRemoveSubtitlesBean {
    /**
     * 任务类型
     */
    private String apiType;

    /**
     * appId
     */
    private String appId;

    /**
     * 封面图
     */
    private String coverUrl;

    /**
     * 创建时间
     */
    private long createTime;

    /**
     * 是否删除
     */
    private int delFlag;

    private int id;

    /**
     * 结果视频地址
     */
    private String resultUrl;

    /**
     * Raw task state as an int; only the values 0, 1 and 2 are read by the checks below, and
     * nothing here limits what a setter or deserializer can store.
     */
    private int status;

    /**
     * 字幕参数
     */
    private String subtitlesParam;

    /**
     * 任务id
     */
    private String taskId;

    /**
     * 任务名称
     */
    private String taskName;

    /**
     * 三方任务id
     */
    private String thirdTaskId;

    /**
     * 更新时间
     */
    private long updateTime;

    /**
     * 用户id
     */
    private String userId;

    /**
     * 视频地址
     */
    private String videoUrl;

    public String getApiType() {
        return apiType;
    }

    public String getAppId() {
        return appId;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getDelFlag() {
        return delFlag;
    }

    public int getId() {
        return id;
    }

    public String getResultUrl() {
        return resultUrl;
    }

    public int getStatus() {
        return status;
    }

    /**
     * True only for status 0 or 1; any other value, such as 2 or 3, returns false, whatever
     * resultUrl holds.
     */
    public boolean isNotGenerating() {
        //否 不是生成中
        return status == 0 || status == 1;
    }

    /**
     * A record counts as failed either by status 2 or when StringUtil.isEmpty reports resultUrl
     * empty, so a record with no result link is reported as failed whatever its status is.
     */
    public boolean isError() {
        //是 失败
        return status == 2 || StringUtil.isEmpty(resultUrl);
    }


    public String getSubtitlesParam() {
        return subtitlesParam;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getThirdTaskId() {
        return thirdTaskId;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getUserId() {
        return userId;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setApiType(String apiType) {
        this.apiType = apiType;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDelFlag(int delFlag) {
        this.delFlag = delFlag;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setResultUrl(String resultUrl) {
        this.resultUrl = resultUrl;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubtitlesParam(String subtitlesParam) {
        this.subtitlesParam = subtitlesParam;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public void setThirdTaskId(String thirdTaskId) {
        this.thirdTaskId = thirdTaskId;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
