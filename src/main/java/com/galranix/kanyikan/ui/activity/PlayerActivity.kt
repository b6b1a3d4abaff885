/*
 * Plays a video by loading the URL passed as PLAYER_VIDEO_URL into a full-screen web view, with
 * the title layout and action bar hidden and dark status bar icons.
 */
package com.galranix.kanyikan.ui.activity

import android.view.View
import com.galranix.common.base.BaseActivity
import com.galranix.kanyikan.R
import com.gyf.immersionbar.ImmersionBar
import com.tencent.smtt.sdk.WebSettings
import com.blankj.utilcode.util.LogUtils
import kotlinx.android.synthetic.main.activity_play.*

class PlayerActivity : BaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_play
    }

    override fun releaseResources() {
    }

    override fun initView() {
        titleLayout.visibility = View.GONE
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .init()
        val decorView = window.decorView
        val uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN
        decorView.systemUiVisibility = uiOptions
        val actionBar = actionBar
        actionBar?.hide()
        // The cache is cleared and LOAD_NO_CACHE is set before loadUrl, so the page is fetched
        // again rather than served from earlier loads.
        web_view_player.clearCache(true)
        val webSetting = web_view_player.settings
        webSetting.cacheMode = WebSettings.LOAD_NO_CACHE
        val videoPath = intent.getStringExtra("PLAYER_VIDEO_URL")
        LogUtils.d("播放url==$videoPath")
        web_view_player.loadUrl(videoPath)
    }
}
