/*
 * Builds a Preferences object from a context, a name and a default value.
 */
package com.example.zxxzg.loanfree.extensions

import android.content.Context

class Delegates {

    fun <T> createPreferences(ctx: Context, name: String, defaultValue: T) = Preferences(ctx, name, defaultValue)
}
