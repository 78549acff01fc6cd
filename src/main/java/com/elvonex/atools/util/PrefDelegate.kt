/*
 * Keeps a delegated property in the private "settings" SharedPreferences file. A read picks the
 * getter from the runtime type of the default, and a write picks the putter from the type of the
 * new value. Only String, Int, Boolean and Long are handled.
 */
package com.elvonex.atools.util

import android.content.Context
import com.elvonex.core.CoreApplication
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A property kept in SharedPreferences under [key]; the type of [default] is the stored type. */
class PrefDelegate<T>(private val key: String, private val default: T) : ReadWriteProperty<Any?, T> {

    /**
     * This is lazy, so CoreApplication.context is first read on the first get or set, and
     * CoreApplication.onCreate must have run by then.
     */
    private val prefs by lazy { CoreApplication.context.getSharedPreferences("settings", Context.MODE_PRIVATE) }

    /**
     * Each branch returns a value of the default's own type, so the cast back to T holds for the
     * four handled types.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = when (default) {
        is String -> prefs.getString(key, default)
        is Int -> prefs.getInt(key, default)
        is Boolean -> prefs.getBoolean(key, default)
        is Long -> prefs.getLong(key, default)
        else -> throw IllegalArgumentException("unsupported type for $key")
    } as T

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        // The outer apply is Kotlin's scope function. The trailing apply() is the Editor's, which
        // writes in the background. An unsupported type throws before that call, so nothing is
        // saved.
        prefs.edit().apply {
            when (value) {
                is String -> putString(key, value)
                is Int -> putInt(key, value)
                is Boolean -> putBoolean(key, value)
                is Long -> putLong(key, value)
                else -> throw IllegalArgumentException("unsupported type for $key")
            }
        }.apply()
    }
}
