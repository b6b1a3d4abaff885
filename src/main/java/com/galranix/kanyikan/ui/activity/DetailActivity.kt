/*
 * Shows a two-column grid of videos for one type, paging through MessageViewModel.getVideoList as
 * the user pulls to refresh or scrolls to the end. The page field is shared by the first load,
 * refresh and load-more paths: each delivered result increments it, and a refresh resets it to 0.
 * The is_first_page flag on each result, not the page number, decides whether the list is replaced
 * or appended. Tapping a cell opens VideoDetailActivity with that item.
 */
package com.galranix.kanyikan.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.galranix.common.base.BaseActivity
import com.galranix.common.bean.VideosData
import com.galranix.common.bean.VideosData_
import com.galranix.kanyikan.R
import com.galranix.kanyikan.ui.adapter.VideoAdapter
import com.galranix.kanyikan.ui.model.MessageViewModel
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import kotlinx.android.synthetic.main.activity_detail.*

class DetailActivity : BaseActivity() {
    private val viewModel: MessageViewModel by viewModels()
    // Kept so the anonymous listeners below, where this is the listener object, can reach the
    // activity.
    lateinit var context: DetailActivity
    var videosData: VideosData? = null
    var videos: List<VideosData_>? = null
    // Next page index to request; loadVideos advances it after each result.
    var page = 0
    lateinit var videoAdapter: VideoAdapter
    override fun getLayoutId(): Int {
        return R.layout.activity_detail
    }

    override fun releaseResources() {}
    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        context = this
        // HomeDetailActivity sends both of these extras; without TYPE_ID, type 1 is used.
        val typeId = intent.getIntExtra("TYPE_ID", 1)
        val typeName = intent.getStringExtra("TYPE_NAME")
        titleName.text = typeName
        detail_recycler.layoutManager = GridLayoutManager(context, 2)
        videoAdapter = VideoAdapter()
        detail_recycler.adapter = videoAdapter
        swipe.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener{
            @SuppressLint("NotifyDataSetChanged")
            override fun onRefresh() {
                page = 0
                loadVideos(typeId,videoAdapter)
            }
        })
        videoAdapter.loadMoreModule.setOnLoadMoreListener(object : OnLoadMoreListener{
            override fun onLoadMore() {
                swipe.isRefreshing=false
                videoAdapter.loadMoreModule.isAutoLoadMore = true
                // Page is still 0 only if no result has arrived since the last reset, so only that
                // case moves it to 1. Once a result has bumped it, it is left alone.
                if (page == 0) page = 1
                loadVideos(typeId,videoAdapter)
            }

        })
        loadVideos(typeId,videoAdapter)
        videoAdapter.setOnItemClickListener(object : OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val intent = Intent(context,VideoDetailActivity::class.java)
                intent.putExtra("VIDEO_DATA",videoAdapter.data[position])
                startActivity(intent)
            }
        })
    }

    @SuppressLint("NotifyDataSetChanged")
    fun loadVideos(typeId: Int?, adapter: VideoAdapter) {
        // Each call registers another observer, bound to this activity's lifecycle, on the
        // LiveData returned for typeId and the current page.
        viewModel.getVideoList(typeId!!,page).observe(this, object : Observer<VideosData> {
            override fun onChanged(t: VideosData) {
                videosData = t
                videos = t.videos
                if (videosData?.is_first_page!!) {
                    adapter.setList(videos)
                } else {
                    adapter.addData(videos!!)
                }
                // Fewer than a full page means there is nothing more to load
                if (videos!!.size < 21) {
                    adapter.loadMoreModule.loadMoreEnd()
                } else {
                    adapter.loadMoreModule.loadMoreComplete()
                }
                // For example, the first load requests page 0 and leaves page at 1, so the next
                // load more asks for page 1.
                page++
                if (swipe.isRefreshing) swipe.isRefreshing = false
            }

        })
    }
}
