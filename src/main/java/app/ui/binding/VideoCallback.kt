/*
 * Links player events to the activity's orientation helper. Leaving fullscreen calls
 * backToProtVideo. Once the video is prepared, the helper is enabled and videoReady is set to
 * true.
 */
package app.ui.binding

import com.galranix.kanyikan.ui.activity.VideoDetailActivity
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack

/**
 * 视频callback观察者
 */

class VideoCallback constructor (val activity: VideoDetailActivity): GSYSampleCallBack() {
    override fun onQuitFullscreen(url: String, vararg objects: Any?) {
        super.onQuitFullscreen(url, *objects)
        activity.requireOrientationUtils().backToProtVideo()
    }

    override fun onPrepared(url: String, vararg objects: Any?) {
        super.onPrepared(url, *objects)
        activity.requireOrientationUtils().apply {
            setEnable(true)
        }
        activity.videoReady = true
    }
}
