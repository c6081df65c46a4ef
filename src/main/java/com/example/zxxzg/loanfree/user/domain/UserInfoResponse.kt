package com.example.zxxzg.loanfree.user.domain

/**
 * The user's saved information, as SaveUserInfoRequestBody sends it.
 */
data class UserInfoResponse(
        val name: String,
        val id_card: String,
        val positive_card: String,
        val reverse_card: String,
        val wechat: String,
        val address: String,
        val detail_address: String
)
