/*
 * Base screen that wraps each subclass layout inside a shared frame with a title bar, then lets
 * the subclass set itself up. Subclasses supply the layout id, build their views in initView and
 * free resources in releaseResources when destroyed.
 */
package com.galranix.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.galranix.common.R
import com.gyf.immersionbar.ImmersionBar
import com.tencent.mmkv.MMKV
import com.blankj.utilcode.util.ToastUtils

abstract class BaseActivity : AppCompatActivity() {

    lateinit var titleName:TextView
    lateinit var titleLayout: ConstraintLayout
    lateinit var titleRight:TextView

    lateinit var mmkv: MMKV

    fun showMessage(s: String) {
        ToastUtils.showShort(s)
    }
    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        titleName = findViewById(R.id.title_name)
        titleLayout = findViewById(R.id.title_cl)
        titleRight = findViewById(R.id.right_tv)

        mmkv = MMKV.defaultMMKV()

        val frameLayout =   findViewById<FrameLayout>(R.id.frame_layout)

        // Inflated without a parent, then added to the frame_layout container of the shared
        // layout.
        val contentView = LayoutInflater.from(this).inflate(getLayoutId(), null)
        frameLayout.addView(contentView)
        MMKV.defaultMMKV()
        // Applies immersive status bar styling before the subclass builds its views.
        ImmersionBar.with(this).init()
        // Runs last, so the title views and mmkv are already bound when subclasses use them.
        initView()
    }


    abstract fun getLayoutId():Int
    /**
     * 释放资源
     */
    abstract fun releaseResources()

    override fun onDestroy() {
        super.onDestroy()
        releaseResources()
    }

}
