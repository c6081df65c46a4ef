/*
 * Bundles a UserInfoResponse with a UserAddress into one value.
 */
package com.example.zxxzg.loanfree.user.domain

data class UserInfoData(val userInfoResponse: UserInfoResponse, val userAddress: UserAddress)
