// Stand-in for the Baidu OCR SDK (a cloud service that can't be had here): the error it reports.
package com.baidu.ocr.sdk.exception;

public class OCRError extends Exception {
    public OCRError(String message) {
        super(message);
    }
}
