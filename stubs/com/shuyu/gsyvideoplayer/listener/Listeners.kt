// Plain stand-in for GSYVideoPlayer's listeners (com.shuyu.gsyvideoplayer, not served).
package com.shuyu.gsyvideoplayer.listener

import android.view.View

/**
 * Only three callbacks; GSYVideoPlayer's has many more.
 */
open class GSYSampleCallBack {
    open fun onStartPrepared(url: String, vararg objects: Any?) {}
    open fun onPrepared(url: String, vararg objects: Any?) {}
    open fun onQuitFullscreen(url: String, vararg objects: Any?) {}
}

fun interface LockClickListener {
    fun onClick(view: View?, lock: Boolean)
}
