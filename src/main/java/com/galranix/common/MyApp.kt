/*
 * Application entry point that creates a second Application of type App by reflection and attaches
 * it to this process's base context. After blocking startup tasks finish and web view and video
 * player libraries are configured, it forwards onCreate to that instance. The companion exposes
 * the running MyApp once onCreate sets it.
 */
package com.galranix.common

import android.app.Application
import android.content.Context
import com.rousetime.android_startup.StartupManager
import com.shuyu.gsyvideoplayer.cache.CacheFactory
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.ycbjie.webviewlib.utils.X5WebUtils
import io.legado.app.App
import io.legado.app.startup.BuglyStartup
import io.legado.app.startup.LogStartup
import io.legado.app.startup.MMKVStartup
import io.legado.app.startup.ToastStartup
import com.blankj.utilcode.util.LogUtils
import kotlin.properties.Delegates
import tv.danmaku.ijk.media.exo2.Exo2PlayerManager
import tv.danmaku.ijk.media.exo2.ExoPlayerCacheManager

class MyApp : Application(){
    var app: App? = null

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        try {
            // Created only once per attach. Any reflection failure is printed, and app then stays
            // null.
            if (app == null) {
                val clzName = App::class.java.name
                val clz = classLoader?.loadClass(clzName)
                clz?.let { app = it.newInstance() as App }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Binds this application's base context to the reflectively created App instance
        try {
            val attachMethod = Application::class.java.getDeclaredMethod("attach", Context::class.java)
            attachMethod.isAccessible = true
            // If app is still null here, invoke fails and the exception is only printed.
            attachMethod.invoke(app, baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate() {
        super.onCreate()

        instance = this
        // await blocks until the four startups finish, so the library setup below and app's
        // onCreate run only after them.
        StartupManager.Builder()
            .addStartup(LogStartup())
            .addStartup(ToastStartup())
            .addStartup(MMKVStartup())
            .addStartup(BuglyStartup())
            .build(this)
            .start()
            .await()

        X5WebUtils.init(this)
        PlayerFactory.setPlayManager(Exo2PlayerManager::class.java)
        CacheFactory.setCacheManager(ExoPlayerCacheManager::class.java)
        LogUtils.d("==app==" + app)
        // The reflected App gets its onCreate only after all setup above, and not at all if
        // creation failed.
        app?.onCreate()
    }


    companion object{
        /**
         * Reading instance before onCreate assigns it throws IllegalStateException.
         */
        private val instanceHolder = Delegates.notNull<MyApp>()
        var instance: MyApp by instanceHolder
    }
}
