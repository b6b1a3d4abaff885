package app.ui.binding

import android.view.View
import com.galranix.kanyikan.ui.activity.VideoDetailActivity
import k.q.a.f.h

/**
 * 视频锁定观察者
 */

class VideoLockListener constructor (val activity: VideoDetailActivity): h {

    override fun a(view: View?, lock: Boolean) {
        activity.requireOrientationUtils().apply {
            isEnable = !lock
        }
    }


}
