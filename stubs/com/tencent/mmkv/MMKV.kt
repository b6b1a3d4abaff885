// Stand-in for MMKV (com.tencent.mmkv): the served MMKV is Android native code that cannot load on this
// JVM, so its key-value store is kept in SharedPreferences.
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences

class MMKV private constructor(private val prefs: SharedPreferences) {

    fun encode(key: String, value: String?): Boolean = prefs.edit().putString(key, value).commit()

    fun encode(key: String, value: Boolean): Boolean = prefs.edit().putBoolean(key, value).commit()

    fun decodeString(key: String, defaultValue: String?): String? = prefs.getString(key, defaultValue)

    fun decodeBool(key: String, defaultValue: Boolean = false): Boolean = prefs.getBoolean(key, defaultValue)

    fun putString(key: String, value: String?): MMKV = apply { encode(key, value) }

    fun putBoolean(key: String, value: Boolean): MMKV = apply { encode(key, value) }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = decodeBool(key, defaultValue)

    fun remove(key: String): MMKV = apply { prefs.edit().remove(key).commit() }

    companion object {
        private var defaultInstance: MMKV? = null

        @JvmStatic
        fun initialize(context: Context): String {
            // MMKV itself keeps data in memory-mapped files under the returned directory; this
            // stub uses the SharedPreferences file mmkv_default and writes nothing there.
            defaultInstance = MMKV(context.getSharedPreferences("mmkv_default", Context.MODE_PRIVATE))
            return context.filesDir.absolutePath + "/mmkv"
        }

        @JvmStatic
        fun defaultMMKV(): MMKV = checkNotNull(defaultInstance) { "MMKV.initialize was not called" }
    }
}
