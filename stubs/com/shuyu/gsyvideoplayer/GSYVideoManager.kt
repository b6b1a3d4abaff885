// Plain stand-in for GSYVideoPlayer's manager (com.shuyu.gsyvideoplayer, not served).
package com.shuyu.gsyvideoplayer

import android.content.Context
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

object GSYVideoManager {
    /** Leaves window fullscreen; true when a player was in it. */
    @JvmStatic
    fun backFromWindowFull(context: Context): Boolean {
        val players = StandardGSYVideoPlayer.fullscreenPlayers.filter { it.context == context }
        StandardGSYVideoPlayer.fullscreenPlayers.removeAll(players)
        players.forEach { it.quitFullscreen() }
        return players.isNotEmpty()
    }
}
