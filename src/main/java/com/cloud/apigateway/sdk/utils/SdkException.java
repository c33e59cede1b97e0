/*
 * Unchecked exception whose message constructor also stores the text in errorMessage.
 */
package com.cloud.apigateway.sdk.utils;

/**
 * SDK 异常处理类
  */
public class SdkException extends RuntimeException {
    private static final long serialVersionUID = 4312820110480855928L;

    private String errorCode;
    private String errorMessage;

    public SdkException() {
    }

    public SdkException(String msg) {
        super(msg);
        this.errorMessage = msg;
    }
}
