package com.example.zxxzg.loanfree.user.domain

/**
 * province	省
 * city		市
 * county	县
 * detail_address	详细地址
 */
data class UserAddress(
        val province: String,
        val city: String,
        val county: String,
        val detail_address: String
)
