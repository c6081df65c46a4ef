package com.example.zxxzg.loanfree.data

import com.baidu.ocr.sdk.model.IDCardResult

/**
 * One side of the ID card: what the OCR read from it and where its image was uploaded.
 */
data class IDCardInfo(val result: IDCardResult, val img_url: String)
