package app.ui.binding

import com.galranix.kanyikan.ui.activity.VideoDetailActivity
import k.q.a.f.b

/**
 * 视频callback观察者
 */

class VideoCallback constructor (val activity: VideoDetailActivity): b() {
    override fun X(url: String, vararg objects: Any?) {
        super.X(url, *objects)
        activity.requireOrientationUtils().backToProtVideo()
    }

    override fun x0(url: String, vararg objects: Any?) {
        super.x0(url, *objects)
        activity.requireOrientationUtils().apply {
            setEnable(true)
        }
        activity.videoReady = true
    }
}
