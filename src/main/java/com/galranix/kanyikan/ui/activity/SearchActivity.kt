/*
 * Runs a search through MessageViewModel when Enter is released in the search field and lists
 * results with SearchAdapter, with SearchObserver bound to searchLiveData. Tapping a result asks
 * the view model for the full record by vod_id, and when videosLiveData emits it opens
 * VideoDetailActivity with that record. Both observers are attached only once, on the first search
 * or first tap, guarded by hasObservers.
 */
package com.galranix.kanyikan.ui.activity

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.galranix.common.base.BaseActivity
import com.galranix.kanyikan.R
import com.galranix.kanyikan.ui.adapter.SearchAdapter
import com.galranix.kanyikan.ui.model.MessageViewModel
import app.ui.binding.SearchObserver


class SearchActivity : BaseActivity() {

    private val viewModel: MessageViewModel by viewModels()

    /**
     * Holds this activity so listeners and lambdas can pass it where a Context or LifecycleOwner
     * is needed.
     */
    private lateinit var context: SearchActivity
    lateinit var adapter: SearchAdapter

    override fun getLayoutId(): Int {
        return R.layout.activity_search
    }

    override fun releaseResources() {

    }

    override fun initView() {
        context = this
        titleName.text = "搜索"
        findViewById<RecyclerView>(R.id.search_recycle).apply {
            // Inside apply, a plain context would resolve to the RecyclerView's own, so the
            // qualified reference picks the activity field.
            layoutManager = LinearLayoutManager(this@SearchActivity.context)
            // This assigns the RecyclerView's adapter; the next line copies it into the activity
            // field that the item click listener reads.
            adapter=SearchAdapter()
            this@SearchActivity.adapter=(adapter as SearchAdapter)
        }
        findViewById<AppCompatEditText>(R.id.search_edit).setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                // Enter produces both down and up events; acting only on ACTION_UP runs the search
                // once per press.
                if (event.action == KeyEvent.ACTION_UP) {
                    //强制隐藏键盘
                    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                        context.currentFocus?.windowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS
                    )
                    // trim already strips surrounding whitespace, so a query like "  " becomes ""
                    // and is skipped.
                    val  text= findViewById<AppCompatEditText>(R.id.search_edit).text.toString().trim()
                    if (!text.isNullOrEmpty() && !text.isBlank()){
                        viewModel.search(text)
                        if (!viewModel.searchLiveData.hasObservers()) viewModel.searchLiveData.observe(this, SearchObserver(this))
                    }
                }
            }
            // Returning false leaves every key event unconsumed, so the field still handles keys
            // normally.
            false
        }

        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Fetches the full record by the tapped item's vod_id; the detail screen receives
                // it as the "VIDEO_DATA" Parcelable extra.
                viewModel.getVod(this@SearchActivity.adapter.data[position].vod_id)
                // Since this observer is attached only on the first tap, later taps depend on it
                // to open the detail screen when the next record arrives.
                if (!viewModel.videosLiveData.hasObservers()) viewModel.videosLiveData.observe(context,androidx.lifecycle.Observer {
                    val intent = Intent(context, VideoDetailActivity::class.java)
                    intent.putExtra("VIDEO_DATA", it) //传递视频数据
                    startActivity(intent)
                })
            }
        })
    }
}
