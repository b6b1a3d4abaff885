// Stand-in for CheckVersionLib (com.allenliu.versionchecklib, not served): the version mission.
package com.allenliu.versionchecklib.v2

import com.allenliu.versionchecklib.v2.builder.RequestVersionBuilder
import okhttp3.OkHttpClient

class AllenVersionChecker private constructor() {
    internal val client = OkHttpClient()

    fun requestVersion() = RequestVersionBuilder()

    /** Stops every mission: its request is cancelled and its dialog is never shown. */
    fun cancelAllMission() {
        client.dispatcher.cancelAll()
    }

    companion object {
        private val instance = AllenVersionChecker()

        @JvmStatic
        fun getInstance() = instance
    }
}
