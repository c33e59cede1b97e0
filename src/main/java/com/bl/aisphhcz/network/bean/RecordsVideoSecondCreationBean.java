/*
 * Exposes one work's fields and turns its numeric status and its result into three checks: in
 * progress, success and error.
 */
package com.bl.aisphhcz.network.bean;

/**
 * One video re-creation work of the work list (1031): {"id":"..","taskName":"..","coverUrl":"..",
 * "createTime":"2024-01-01 12:00:00","result":"http..mp4","status":1}.
 * status: 0 queued, 1 generating, 2 failed, 3 done.
 */
public class RecordsVideoSecondCreationBean {

    private String id;
    private String taskName;
    private String coverUrl;
    private String createTime;
    private String result;
    private int status;

    public String getId() {
        return id;
    }

    public String getTaskName() {
        return taskName;
    }

    /**
     * The only setter; every other field keeps its parsed value.
     */
    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getResult() {
        return result;
    }

    /**
     * True while the work is queued or being made.
     */
    public boolean isNotGenerating() {
        // Statuses 0 and 1 give true; for example, status 1 gives true and status 3 gives false.
        return status == 0 || status == 1;
    }

    /**
     * Done with a result to show.
     */
    public boolean isSuccess() {
        // Also needs a non-empty result. Status 3 with result "" gives false here and true in
        // isError.
        return status == 3 && result != null && !result.isEmpty();
    }

    /**
     * Failed, or done without a result.
     */
    public boolean isError() {
        // Together with isSuccess this covers every status-3 case. A status outside 0 to 3 makes
        // all three checks false.
        return status == 2 || (status == 3 && (result == null || result.isEmpty()));
    }
}
