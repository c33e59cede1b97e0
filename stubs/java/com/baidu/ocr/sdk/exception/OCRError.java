// Replaces: Baidu OCR SDK (com.baidu.ocr.sdk) - plain stand-in: no OCR licence, so no token.
package com.baidu.ocr.sdk.exception;

public class OCRError extends RuntimeException {

    public static final int NO_LICENSE = 283507;

    private final int mErrorCode;

    public OCRError(int errorCode, String message) {
        super(message);
        mErrorCode = errorCode;
    }

    public int getErrorCode() {
        return mErrorCode;
    }
}
