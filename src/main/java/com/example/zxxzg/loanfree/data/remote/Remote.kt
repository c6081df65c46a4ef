/*
 * Runtime-retained injection qualifier that tells apart @Remote-tagged bindings of the same type.
 */
package com.example.zxxzg.loanfree.data.remote

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Remote
