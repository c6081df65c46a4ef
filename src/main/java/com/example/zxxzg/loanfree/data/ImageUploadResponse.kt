/*
 * Payload of the uploadImg reply: the single img_url string the server returns.
 */
package com.example.zxxzg.loanfree.data

data class ImageUploadResponse(val img_url: String)
