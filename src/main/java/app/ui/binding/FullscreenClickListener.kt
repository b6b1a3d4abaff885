/*
 * On click, lets the activity's orientation helper resolve the rotation first. It then opens the
 * video_player view in window fullscreen, using the activity's context.
 */
package app.ui.binding

import android.view.View
import com.galranix.kanyikan.R
import com.galranix.kanyikan.ui.activity.VideoDetailActivity
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * 全屏切换点击观察者
 */

class FullscreenClickListener constructor (val activity: VideoDetailActivity): View.OnClickListener {

    override fun onClick(v: View?) {
        activity.requireOrientationUtils().resolveByClick()

        val player = activity.findViewById<StandardGSYVideoPlayer>(R.id.video_player)
        player.startWindowFullscreen(activity.mContext, true, true)
    }


}
