/*
 * Shows the details of a video passed in the intent and plays it in a GSY video player. initView
 * reads the parcelable stored under "VIDEO_DATA", fills the text views, and, when the play URL is
 * not empty, builds the player options with a Glide-loaded poster and the part of the URL after
 * "url=". The lifecycle callbacks pause and resume the current player. isPaused and videoReady
 * together decide whether a rotation switches the player to fullscreen, and videoReady also
 * decides whether the player is released.
 */
package com.galranix.kanyikan.ui.activity

import android.content.res.Configuration
import android.widget.ImageView
import app.core.log.ext.logd
import app.core.toast.ext.flash
import app.ui.binding.FullscreenClickListener
import app.ui.binding.VideoCallback
import app.ui.binding.VideoLockListener
import com.bumptech.glide.Glide
import com.galranix.common.base.BaseActivity
import com.galranix.common.bean.VideosData_
import com.galranix.kanyikan.R
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import kotlinx.android.synthetic.main.activity_video_detail.*

class VideoDetailActivity : BaseActivity() {
    // Set to true in onPause after the player is paused, and back to false in onResume; while it
    // is true, rotations are ignored.
    private var isPaused = false
    // Nothing in this class sets it, so it stays false until set from outside; while false, the
    // player is neither released nor rotated.
    var videoReady = false
    lateinit var orientationUtils: OrientationUtils
    lateinit var mContext: VideoDetailActivity
    // Returns the lateinit field, so a call before initView throws
    // UninitializedPropertyAccessException.
    fun requireOrientationUtils() = orientationUtils

    override fun getLayoutId(): Int {
        return R.layout.activity_video_detail
    }

    // The player is released only when ready, but releaseListener runs every time, so initView
    // must have run first.
    override fun releaseResources() {
        if (videoReady) {
            video_player.currentPlayer.release()
        }
        orientationUtils.releaseListener()
    }

    override fun initView() {
        mContext = this
        //外部辅助的旋转，帮助全屏
        orientationUtils = OrientationUtils(this, video_player)
        //初始化不打开外部的旋转
        orientationUtils.isEnable = false
        // orientationUtils is created before the play URL test, so back and release have it on every path.
        val data  = intent.getParcelableExtra<VideosData_>("VIDEO_DATA")
        // A missing extra sets the title to null, which shows as empty text, and the whole block
        // below is skipped.
        titleName.text = data?.vod_name
        data?.let {
            val playUrl = it.vod_play_url
            video_name.text = it.vod_name
            vod_class_.text = it.vod_class
            vod_area_.text = it.vod_area
            vod_lang_.text = it.vod_lang
            vod_year_.text = it.vod_year
            actors.text = it.vod_actor
            introduction.text = it.vod_blurb
            content.text = it.vod_content
            // For "abc url=xyz" the split gives ["abc ", "xyz"] and "xyz" is played; with a second
            // "url=", only the text between the first and second marker is used.
            if (playUrl.isNotEmpty()) {
                // 开始播放
                val split = playUrl.split("url=")
                // A play URL without the marker is played as it is.
                val video_url = split.getOrElse(1) { playUrl }
                ("video_url=" + video_url).logd()
                val poster = it.vod_pic
                // The thumbnail view is built in code and handed to the player; Glide fills it
                // later, showing the default poster until then and if the load fails.
                val imageView = ImageView(this)
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                Glide.with(mContext)
                    .load(poster)
                    .placeholder(R.mipmap.poster_default)
                    .error(R.mipmap.poster_default)
                    .into(imageView)
                // build(video_player) applies these options; the title is read back from
                // video_name, which was just set to vod_name.
                val gsyVideoOption = GSYVideoOptionBuilder()
                gsyVideoOption.setThumbImageView(imageView)
                    .setIsTouchWiget(true)
                    .setRotateViewAuto(false)
                    .setLockLand(false)
                    .setAutoFullWithSize(false)
                    .setShowFullAnimation(false)
                    .setNeedLockFull(true)
                    .setUrl(video_url)
                    .setCacheWithPlay(false)
                    .setVideoTitle(video_name.text.toString())
                    .setVideoAllCallBack(VideoCallback(this))
                    .setLockClickListener(VideoLockListener(this))//锁屏事件
                    .build(video_player)
                video_player.fullscreenButton.setOnClickListener(FullscreenClickListener(this)) // 屏幕按键

            } else { // 播放地址为空
                "视频地址为空，无法播放".flash()
            }
        }
    }

    // The orientation is restored first; if backFromWindowFull returns true, the press only left
    // fullscreen and the activity stays open.
    override fun onBackPressed() {
        orientationUtils.backToProtVideo()
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()

    }

    // The player is paused before the activity's own pause handling runs.
    override fun onPause() {
        video_player.currentPlayer.onVideoPause()
        super.onPause()
        isPaused = true
    }

    // Runs on the first start as well as on every return to the foreground.
    override fun onResume() {
        video_player.currentPlayer.onVideoResume(false)
        super.onResume()
        isPaused = false
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        //如果旋转了就全屏
        if (videoReady && !isPaused) {
            video_player.onConfigurationChanged(this, newConfig, orientationUtils, true, true)
        }
    }
}
