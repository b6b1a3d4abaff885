/*
 * Base fragment that inflates the subclass layout into rootView, loads the default MMKV store and
 * then calls initData. It calls releaseViews when its view is destroyed.
 */
package com.galranix.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.tencent.mmkv.MMKV

abstract class BaseFragment : Fragment() {
    lateinit var mmkv: MMKV
    lateinit var rootView:View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(this.getLayoutId(), container, false)
        this.rootView = view

        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // mmkv is set here, after onCreateView, so subclasses must not read it before initData.
        mmkv = MMKV.defaultMMKV()

        initData()
    }
    /**
     * 释放资源
     */
    open fun releaseViews(){}

    abstract fun getLayoutId():Int

    abstract fun initData()

    override fun onDestroyView() {
        super.onDestroyView()
        // Subclasses override this hook to drop view references.
        releaseViews()
    }
}
