/*
 * Shows a share screen whose right title button sends a fixed download link as plain text through
 * the system share chooser.
 */
package com.galranix.kanyikan.ui.activity

import android.content.Intent
import android.view.View

import com.galranix.common.base.BaseActivity
import com.galranix.kanyikan.R

class ShareActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_share
    }

    override fun releaseResources() {

    }

    override fun initView() {
        titleRight.visibility = View.VISIBLE
        titleName.text = "分享朋友"
        titleRight.text = "分享"
        titleRight.setOnClickListener {
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            // 分享文本内容
            shareIntent.putExtra(Intent.EXTRA_TEXT, "http://203.0.113.10:8080/appVersion/download")
            //需要指定文本类型
            shareIntent.type = "text/plain"
            //页面展示
            startActivity(Intent.createChooser(shareIntent, "快看APP下载地址"))
        }
    }
}
