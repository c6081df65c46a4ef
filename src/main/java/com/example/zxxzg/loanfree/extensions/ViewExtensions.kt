/*
 * Loads a URL into this ImageView with Glide and shows the given placeholder resource only when
 * one is passed; null means no placeholder.
 */
package com.example.zxxzg.loanfree.extensions

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

fun ImageView.loadImage(url: String, placeHolder: Int?) {
    val requestOptions = RequestOptions()
    placeHolder?.let {
        requestOptions.placeholder(placeHolder)
    }
    Glide.with(this).load(url).apply(requestOptions).into(this)
}
