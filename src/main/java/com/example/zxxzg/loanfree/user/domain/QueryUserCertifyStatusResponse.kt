/*
 * Holds certification status values as strings, passed to BaseUserCertifiedView.showCertifyStatus.
 */
package com.example.zxxzg.loanfree.user.domain

data class QueryUserCertifyStatusResponse(
    val mark_userinfo: String,
    val mark_ali: String,
    val mark_per_record: String,
    val mark_ope: String,
    val label: String
)
