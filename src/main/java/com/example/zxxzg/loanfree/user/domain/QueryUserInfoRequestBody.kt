/*
 * Request body carrying the mobile and token used to query user info.
 */
package com.example.zxxzg.loanfree.user.domain

data class QueryUserInfoRequestBody(val mobile:String, val token:String)
