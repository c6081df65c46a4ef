// Stand-in for the Baidu OCR SDK (a cloud service that can't be had here): a recognised ID card side.
package com.baidu.ocr.sdk.model;

/**
 * Holds only the name and the number; the real result has more fields.
 */
public class IDCardResult {
    private final String idCardSide;
    private final Word name;
    private final Word idNumber;

    public IDCardResult(String idCardSide, Word name, Word idNumber) {
        this.idCardSide = idCardSide;
        this.name = name;
        this.idNumber = idNumber;
    }

    public String getIdCardSide() { return idCardSide; }
    public Word getName() { return name; }
    public Word getIdNumber() { return idNumber; }
}
