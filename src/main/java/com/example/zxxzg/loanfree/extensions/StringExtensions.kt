/*
 * Input checks for three formats: an 11-digit mobile number whose second and third digits are
 * limited (for example "13912345678" passes), a six-digit code, and a username of 6 to 20
 * characters that starts with a letter.
 */
package com.example.zxxzg.loanfree.extensions

import android.text.TextUtils

fun String.isPhoneNumber(): Boolean {
    return if (TextUtils.isEmpty(this)) false else {
        val regex = "^((13[0-9])|(14[579])|(15[0-35-9])|(18[0-9])|(17[0135678])|(19[0-9]))\\d{8}$"
        return this.matches(regex.toRegex())
    }
}

fun String.isSixDigitCode(): Boolean = this.matches("\\d{6}".toRegex())

fun String.isValidUsername(): Boolean {
    return "^[a-zA-Z][-_a-zA-Z0-9]{5,19}+$".toRegex().matches(this)
}
