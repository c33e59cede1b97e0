/*
 * Read-only view of the storage credential answer. Callers go through getData() to the endpoint,
 * bucket, root directory and key pair that together say where and with which keys files are
 * stored.
 */
package com.bl.aisphhcz.network.bean;

/**
 * Answer of the OSS credential request (17601): {"code":"0","msg":"..","data":{"accessKeyId":"..",
 * "accessKeySecret":"..","endPoint":"..","bucketName":"..","rootDir":".."}}.
 */
public class OssResultBean {

    /**
     * code and msg are parsed but have no getters.
     */
    private String code;
    private String msg;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Each of the five values is null when its key is missing, and none is checked here, so
     * callers check them before use.
     */
    public static class DataBean {

        private String accessKeyId;
        private String accessKeySecret;
        private String endPoint;
        private String bucketName;
        private String rootDir;

        public String getAccessKeyId() {
            return accessKeyId;
        }

        public String getAccessKeySecret() {
            return accessKeySecret;
        }

        public String getEndPoint() {
            return endPoint;
        }

        public String getBucketName() {
            return bucketName;
        }

        public String getRootDir() {
            return rootDir;
        }
    }
}
