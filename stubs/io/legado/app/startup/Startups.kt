// Stand-ins for io.legado.app.startup (another program's code, not served): the startups MyApp runs.
package io.legado.app.startup

import android.app.Application
import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.rousetime.android_startup.AndroidStartup
import com.tencent.mmkv.MMKV

class LogStartup : AndroidStartup<Unit>() {
    override fun create(context: Context) {
        LogUtils.getConfig().setLogSwitch(true).setGlobalTag("kanyikan")
    }
}

/** blankj's ToastUtils (and ActivityUtils) work on the application that Utils is initialised with. */
class ToastStartup : AndroidStartup<Unit>() {
    override fun create(context: Context) {
        Utils.init(context.applicationContext as Application)
    }
}

class MMKVStartup : AndroidStartup<String>() {
    override fun create(context: Context): String = MMKV.initialize(context)
}

/** Plain stand-in: the crash-report service is not rebuilt. */
class BuglyStartup : AndroidStartup<Unit>() {
    override fun create(context: Context) {}
}
