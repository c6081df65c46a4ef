/*
 * Holds the mobile, code and isandroid_ios values that a login request sends.
 */
package com.example.zxxzg.loanfree.login.domain

data class LoginRequestBody(
        val mobile : String,
        val code : String,
        val isandroid_ios : String)
