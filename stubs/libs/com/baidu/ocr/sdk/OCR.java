// Stand-in for the Baidu OCR SDK's OCR client. The real SDK sends the photo to Baidu's cloud, which
// can't be had here; this one reads the card's fields from the image file itself, which must hold
// UTF-8 text lines "name=<name>" and "idNumber=<number>" (see README). A file that is missing or
// can't be read is reported through onError; fields that are absent come back empty.
package com.baidu.ocr.sdk;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.Word;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Properties;

public class OCR {
    private static final OCR INSTANCE = new OCR();

    public static OCR getInstance() {
        return INSTANCE;
    }

    /**
     * The listener runs before this method returns; the real SDK answers later, after the cloud
     * replies.
     */
    public void recognizeIDCard(IDCardParams params, OnResultListener<IDCardResult> listener) {
        File file = params.getImageFile();
        Properties fields = new Properties();
        try (Reader reader = new InputStreamReader(Files.newInputStream(file.toPath()), StandardCharsets.UTF_8)) {
            fields.load(reader);
        } catch (IOException | RuntimeException e) {
            listener.onError(new OCRError("cannot read " + file + ": " + e.getMessage()));
            return;
        }
        listener.onResult(new IDCardResult(params.getIdCardSide(),
                new Word(fields.getProperty("name", "").trim()),
                new Word(fields.getProperty("idNumber", "").trim())));
    }
}
