/*
 * Serializable record of one download: its source url, local path, identity, score and progress.
 * DownloadManage changes these public fields directly, saves them, and treats two tasks as the
 * same when both id and taskFrom match.
 */
package com.bl.aisphhcz.download;

import java.io.Serializable;

public class DownloadTask implements Serializable {
    private static final long serialVersionUID = 2062254293479346432L;

    public String name;
    public String size;
    public String url;
    public String localPath;
    public String id;
    public String extension;
    public int score;
    public int rawId;
    /**
     * 下载状态
     */
    public TaskStatus status = TaskStatus.Waiting;
    /**
     * 已下载长度
     */
    public float downloadedLength = 0f;

    /**
     * 总长度
     */
    public float totalLength = 100f;

    public TaskFrom taskFrom = TaskFrom.Store;
    public String md5;

    /**
     * 下载状态
     */
    public enum TaskStatus {
        //等待下载
        Waiting,
        //正在下载
        Downloading,

        //暂停下载
        Paused
        ,
        Finished,
        Failed
    }

    /**
     * 下载源
     */
    public enum TaskFrom {
        Store,
        Local,
        Raw
    }
}
