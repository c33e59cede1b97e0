// Replaces: Baidu OCR SDK (com.baidu.ocr.sdk) - plain stand-in: no OCR licence, so no token.
package com.baidu.ocr.sdk;

import com.baidu.ocr.sdk.exception.OCRError;

public interface OnResultListener<T> {

    void onResult(T result);

    void onError(OCRError error);
}
