// Replaces: Tencent VOD UGC upload (com.tencent.ugcupload.videoupload) - plain stand-in: uploads are copied into a local folder.
package com.tencent.ugcupload.videoupload;

/** The publish parameters, results and listener. */
public class TXUGCPublishTypeDef {

    public static final int PUBLISH_RESULT_OK = 0;
    public static final int PUBLISH_RESULT_PUBLISH_PREPARE_ERROR = 1000;
    public static final int PUBLISH_RESULT_UPLOAD_FAILED = 1001;

    /** What to upload. */
    public static final class TXPublishParam {
        public String signature;
        public String videoPath;
        public String coverPath;
        public String fileName;
        /**
         * Never read in this stub; in the real SDK these turn on upload resuming and HTTPS.
         */
        public boolean enableResume = true;
        public boolean enableHTTPS;
    }

    /** How an upload ended: retCode 0 with videoURL on success. */
    public static final class TXPublishResult {
        public int retCode;
        public String descMsg;
        public String videoId;
        public String videoURL;
        public String coverURL;
    }

    /** Told the progress and the end of an upload, on the main thread. */
    public interface ITXVideoPublishListener {

        void onPublishProgress(long uploadBytes, long totalBytes);

        void onPublishComplete(TXPublishResult result);
    }
}
