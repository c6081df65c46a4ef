/*
 * Subscribes upstream on the IO scheduler and delivers every emission on the Android main thread.
 */
package com.example.zxxzg.loanfree.extensions

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

fun <T> Observable<T>.applySchedulers(): Observable<T> =
        this.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
