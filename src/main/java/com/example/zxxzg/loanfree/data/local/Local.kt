/*
 * A Dagger qualifier annotation, kept at runtime, for marking one injected binding.
 */
package com.example.zxxzg.loanfree.data.local

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Local
