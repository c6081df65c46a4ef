/*
 * Pairs the release info for Android with that for iOS.
 */
package com.example.zxxzg.loanfree.index.domain

data class VersionPlatform(val android:Version,
                           val ios:Version)
