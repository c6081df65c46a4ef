package com.example.zxxzg.loanfree.data

/**
 * The server's answer: status "1" for success, else info says why.
 */
data class HttpResponse<T>(val status: String, val info: String, val data: T)
