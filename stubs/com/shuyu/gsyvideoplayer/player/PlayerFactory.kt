// Plain stand-in for GSYVideoPlayer's PlayerFactory (com.shuyu.gsyvideoplayer, not served).
package com.shuyu.gsyvideoplayer.player

object PlayerFactory {
    private var manager: Class<*>? = null

    @JvmStatic
    fun setPlayManager(manager: Class<*>) {
        this.manager = manager
    }
}
