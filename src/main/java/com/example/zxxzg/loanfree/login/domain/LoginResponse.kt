/*
 * Holds the data part of a login reply, which LoginPresenter passes to onLoginSuccess only when
 * the status is "1"; every field is a String.
 */
package com.example.zxxzg.loanfree.login.domain

data class LoginResponse(
        val id : String,
        val mobile : String,
        val c_time : String,
        val token : String,
        val amount : String,
        val token_time : String,
        val mark_userinfo : String,
        val mark_per_record : String,
        val mark_ali : String,
        val mark_ope : String,
        val label : String)
