// Plain stand-in for GSYVideoPlayer's CacheFactory (com.shuyu.gsyvideoplayer, not served).
package com.shuyu.gsyvideoplayer.cache

object CacheFactory {
    private var manager: Class<*>? = null

    @JvmStatic
    fun setCacheManager(manager: Class<*>) {
        this.manager = manager
    }
}
