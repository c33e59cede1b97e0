package com.bl.aisphhcz.network.bean;

import java.util.List;

/**
 * The other shape of the work-task state, with the pictures as an array:
 * {"code":200,"message":"..","data":{"picUrl":["url1","url2"],"mp3Url":"..","srtUrl":".."}}.
 */
public class WorkTaskBean2 {

    private int code;
    private String message;
    private DataBean data;

    /**
     * The same state as a WorkTaskBean, the picture urls joined with commas.
     */
    public WorkTaskBean toWorkTaskBean() {
        WorkTaskBean.DataBean bean = null;
        if (data != null) {
            StringBuilder pics = new StringBuilder();
            if (data.picUrl != null) {
                for (String url : data.picUrl) {
                    if (url == null || url.isEmpty()) {
                        continue;
                    }
                    if (pics.length() > 0) {
                        pics.append(',');
                    }
                    pics.append(url);
                }
            }
            bean = new WorkTaskBean.DataBean(pics.toString(), data.mp3Url, data.srtUrl);
        }
        return new WorkTaskBean(code, message, bean);
    }

    public static class DataBean {

        private List<String> picUrl;
        private String mp3Url;
        private String srtUrl;
    }
}
