// Plain stand-in for GSYVideoPlayer's option builder (com.shuyu.gsyvideoplayer, not served).
package com.shuyu.gsyvideoplayer.builder

import android.view.View
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.listener.LockClickListener
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

class GSYVideoOptionBuilder {
    private var thumb: View? = null
    private var url: String? = null
    private var title: String? = null
    private var callBack: GSYSampleCallBack? = null
    private var lockClickListener: LockClickListener? = null

    fun setThumbImageView(view: View) = apply { thumb = view }
    /**
     * These setters ignore their argument and only return the builder, whereas GSYVideoPlayer
     * applies each such option to the player in build.
     */
    fun setIsTouchWiget(touch: Boolean) = this
    fun setRotateViewAuto(auto: Boolean) = this
    fun setLockLand(lockLand: Boolean) = this
    fun setAutoFullWithSize(auto: Boolean) = this
    fun setShowFullAnimation(show: Boolean) = this
    fun setNeedLockFull(need: Boolean) = this
    fun setUrl(url: String) = apply { this.url = url }
    fun setCacheWithPlay(cache: Boolean) = this
    fun setVideoTitle(title: String) = apply { this.title = title }
    fun setVideoAllCallBack(callBack: GSYSampleCallBack) = apply { this.callBack = callBack }
    fun setLockClickListener(listener: LockClickListener) = apply { lockClickListener = listener }

    fun build(player: StandardGSYVideoPlayer) {
        player.callBack = callBack
        player.lockClickListener = lockClickListener
        player.setUp(url, title, thumb)
    }
}
