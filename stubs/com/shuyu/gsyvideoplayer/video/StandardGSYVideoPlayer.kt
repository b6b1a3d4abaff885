// Plain stand-in for GSYVideoPlayer's player view (com.shuyu.gsyvideoplayer, not served; a video renderer is
// not rebuilt): it keeps the URL, title and thumb it is built with and reports its state to the callbacks.
// A tap "starts" the video, a long press toggles the lock.
package com.shuyu.gsyvideoplayer.video

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.listener.LockClickListener
import com.shuyu.gsyvideoplayer.utils.OrientationUtils

class StandardGSYVideoPlayer(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    var url: String? = null
    var title: String? = null
    var thumbImageView: View? = null
    var callBack: GSYSampleCallBack? = null
    var lockClickListener: LockClickListener? = null
    private var locked = false
    val fullscreenButton: View = TextView(context).apply { text = "全屏" }
    /**
     * Always this; GSYVideoPlayer gives its fullscreen player while one is shown.
     */
    val currentPlayer: StandardGSYVideoPlayer get() = this

    init {
        setOnClickListener {
            url?.let {
                callBack?.onStartPrepared(it)
                callBack?.onPrepared(it)
            }
        }
        setOnLongClickListener {
            locked = !locked
            lockClickListener?.onClick(it, locked)
            true
        }
    }

    internal fun setUp(url: String?, title: String?, thumb: View?) {
        this.url = url
        this.title = title
        removeAllViews()
        thumb?.let { addView(it) }
        addView(fullscreenButton)
        thumbImageView = thumb
    }

    fun onVideoPause() {}

    fun onVideoResume(seek: Boolean) {}

    fun release() {}

    fun startWindowFullscreen(context: Context, actionBar: Boolean, statusBar: Boolean): StandardGSYVideoPlayer {
        // Returns this same player and only records it; GSYVideoPlayer builds and returns a
        // separate fullscreen player.
        fullscreenPlayers.add(this)
        return this
    }

    fun onConfigurationChanged(activity: Activity, newConfig: Configuration, orientationUtils: OrientationUtils,
                               hideActionBar: Boolean, hideStatusBar: Boolean) {
        // Portrait does nothing here; GSYVideoPlayer's version leaves fullscreen then.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) startWindowFullscreen(activity, hideActionBar, hideStatusBar)
    }

    internal fun quitFullscreen() {
        url?.let { callBack?.onQuitFullscreen(it) }
    }

    internal companion object {
        val fullscreenPlayers = ArrayList<StandardGSYVideoPlayer>()
    }
}
