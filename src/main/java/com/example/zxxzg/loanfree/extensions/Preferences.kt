/*
 * Delegated property stored in a private SharedPreferences file named "default", with `name` as
 * the key. Reads pick the getter from the default value's type, and writes pick the putter from
 * the new value's type. Only Long, String, Int, Boolean and Float are handled, and any other type,
 * including a null default, throws IllegalArgumentException.
 */
package com.example.zxxzg.loanfree.extensions

import android.content.Context
import android.content.SharedPreferences

import kotlin.Lazy
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class Preferences<T>(private val ctx: Context, private val name: String, private val defaultValue: T) : ReadWriteProperty<Any?, T> {


    /**
     * The file is opened on the first read or write and then reused for every later access.
     */
    private val prefsLazy: Lazy<SharedPreferences> = lazy { ctx.getSharedPreferences("default", Context.MODE_PRIVATE) }



    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        val prefs = getPrefs()
        val res : Any? = when (defaultValue) {
            is Long -> prefs.getLong(name, defaultValue)
            is String -> prefs.getString(name, defaultValue)
            is Int -> prefs.getInt(name, defaultValue)
            is Boolean -> prefs.getBoolean(name, defaultValue)
            is Float -> prefs.getFloat(name, defaultValue)
            else -> throw IllegalArgumentException("This type can be saved into Preferences")
        }
        return res as T
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        val editor = getPrefs().edit()
        with(if (value is Int) editor.putInt(name, value)
        else if (value is Long) editor.putLong(name, value)
        else if (value is String) editor.putString(name, value)
        else if (value is Boolean) editor.putBoolean(name, value)
        else if (value is Float) { editor.putFloat(name, value) }
        else {
            throw IllegalArgumentException("This type can be saved into Preferences")
        }) {
            // apply() changes the in-memory values at once and writes them to disk in the
            // background.
            apply()
        }
    }

    private fun getPrefs(): SharedPreferences {
        return prefsLazy.value
    }

}
