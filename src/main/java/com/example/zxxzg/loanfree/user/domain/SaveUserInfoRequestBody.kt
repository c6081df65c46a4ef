package com.example.zxxzg.loanfree.user.domain

/**
 * mobile	手机号码
 * token	token
 * name	名称
 * id_card	身份证号
 * positive_card	身份证正面地址
 * reverse_card		身份证反面地址
 * wechat	微信号
 * address		地址
 * detail_address	详细地址
 */
data class SaveUserInfoRequestBody(
    val mobile: String,
    val token: String,
    val name: String,
    val id_card: String,
    val positive_card: String,
    val reverse_card: String,
    val wechat: String,
    val address: String,
    val detail_address: String
)
