/*
 * Ties the orientation helper to the player's lock button: isEnable is always the inverse of lock.
 */
package app.ui.binding

import android.view.View
import com.galranix.kanyikan.ui.activity.VideoDetailActivity
import com.shuyu.gsyvideoplayer.listener.LockClickListener

/**
 * 视频锁定观察者
 */

class VideoLockListener constructor (val activity: VideoDetailActivity): LockClickListener {

    override fun onClick(view: View?, lock: Boolean) {
        activity.requireOrientationUtils().apply {
            isEnable = !lock
        }
    }


}
