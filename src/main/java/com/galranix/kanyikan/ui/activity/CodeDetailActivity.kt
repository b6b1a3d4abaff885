/*
 * Plays the video sections of a record passed in as CODE_DATA, listing the sections beside one
 * player. Tapping a section highlights it and rebuilds the player with that section's URL and name
 * and the record's cover as thumbnail. The first section loads at startup. Each rebuild replaces
 * orientationUtils, which stays disabled until preparation starts. isPlay and isPause gate
 * rotation handling and release. Back presses restore portrait and leave window fullscreen before
 * closing the screen.
 */
package com.galranix.kanyikan.ui.activity

import android.content.res.Configuration
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.galranix.common.base.BaseActivity
import com.galranix.common.bean.RecordsData
import com.galranix.kanyikan.R
import com.galranix.kanyikan.ui.adapter.CodeDetailAdapter
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import kotlinx.android.synthetic.main.activity_code_detail.*

class CodeDetailActivity : BaseActivity() {
    // Recreated on every setupPlayer call, with the previous instance's listener released first.
    private lateinit var orientationUtils: OrientationUtils
    private lateinit var adapter: CodeDetailAdapter
    private lateinit var context:CodeDetailActivity
    // Set once any section starts preparing and never cleared, so it gates rotation forwarding and
    // player release.
    private   var isPlay = false
    // True between onPause and onResume.
    private   var isPause = false
    override fun getLayoutId(): Int {
        return  R.layout.activity_code_detail
    }

    override fun initView() {
        context=this
        val  codeData=intent.getParcelableExtra<RecordsData>("CODE_DATA")
        chapter_recycle.layoutManager=LinearLayoutManager(context)
        adapter= CodeDetailAdapter()
        titleName.text=codeData?.name
        chapter_recycle.adapter=adapter
        codeData?.apply {
            // The sections become the adapter's data; with no CODE_DATA the list stays empty.
            adapter.setNewInstance(sections.toMutableList())
        }

        adapter.setOnItemClickListener { adapter, view, position ->
            this.adapter.selectedPosition=position
            // A full redraw moves the highlight from the old row to the tapped one.
            this.adapter.notifyDataSetChanged()
            codeData?.let {
                setupPlayer(this.adapter.data[position].videoUrl,it.cover,this.adapter.data[position].name)
            }
        }
        // Needs a non-null CODE_DATA with at least one section: otherwise `!!` or `[0]` throws.
        setupPlayer(codeData!!.sections[0].videoUrl,codeData.cover,codeData.sections[0].name)
    }

    private fun setupPlayer(url:String,imageUrl:String,codeName:String){
        // A fresh thumbnail is built per call, showing empty_video while the cover loads or if it
        // fails.
        val  imageview= ImageView(this)
        imageview.scaleType=ImageView.ScaleType.CENTER_CROP

        Glide.with(context).load(imageUrl).placeholder(R.mipmap.empty_video).error(
            R.mipmap.empty_video).into(imageview)
        if (::orientationUtils.isInitialized) orientationUtils.releaseListener()
        orientationUtils = OrientationUtils(this, video_player)
        //初始化不打开外部的旋转
        orientationUtils.isEnable = false
        // Applies the options to video_player: touch gestures on, automatic rotation and caching
        // off.
        GSYVideoOptionBuilder()
            .setThumbImageView(imageview)
            .setIsTouchWiget(true)
            .setRotateViewAuto(false)
            .setLockLand(false)
            .setAutoFullWithSize(false)
            .setShowFullAnimation(false)
            .setNeedLockFull(true)
            //设置播放url
            .setUrl(url)
            .setCacheWithPlay(false)
            //设置标题
            .setVideoTitle(codeName)
            .setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onStartPrepared(url: String, vararg objects: Any?) {
                    super.onStartPrepared(url, *objects)
                    //开始播放了才能旋转和全屏
                    orientationUtils.isEnable = true
                    isPlay = true
                }

                override fun onQuitFullscreen(url: String, vararg objects: Any?) {
                    super.onQuitFullscreen(url, *objects)
                    // Leaving fullscreen returns the screen to portrait.
                    orientationUtils.backToProtVideo()
                }
            })
            //锁屏事件
            .setLockClickListener { view, lock ->
                orientationUtils.isEnable = !lock
            }
            .build(video_player)
        /**
         * 全屏幕按键处理
         */video_player.fullscreenButton.setOnClickListener {
            // Orientation is switched first, then the player enters window fullscreen.
            orientationUtils.resolveByClick()
            video_player.startWindowFullscreen(context, true, true)
        }


    }

    override fun onBackPressed() {
        orientationUtils.backToProtVideo()
        // When the player was in window fullscreen, this exits it and consumes the press.
        if(GSYVideoManager.backFromWindowFull(this)){
            return
        }
        super.onBackPressed()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        //如果旋转了就全屏
        if (isPlay && !isPause) {
            // Forwarded only while a video is playing and not paused.
            video_player.onConfigurationChanged(this, newConfig, orientationUtils, true, true)
        }
    }
    override fun onPause() {
        // The player is paused before the activity's own pause runs.
        video_player.currentPlayer.onVideoPause()
        super.onPause()
        isPause = true
    }

    override fun onResume() {
        video_player.currentPlayer.onVideoResume(false)
        super.onResume()
        isPause = false
    }
    override fun releaseResources() {
        if (isPlay) {
            // A player that never started preparing is not released.
            video_player.currentPlayer.release()
        }
        // Always called, so setupPlayer must have run first, or the lateinit access throws.
        orientationUtils.releaseListener()
    }


}
