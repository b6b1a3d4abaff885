/*
 * Walks the video screens against the stub server's data: types to sub-types to the paged grid, a
 * video's detail page and player, and the search screen. videos() chains follow calls, so each
 * step checks the activity the previous tap started. The waits are needed because every list fills
 * from network answers on other threads. The counts, titles and play URLs asserted here are what
 * the stub serves.
 */
package com.galranix.kanyikan

import android.content.Intent
import android.view.KeyEvent
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.galranix.kanyikan.Screen.follow
import com.galranix.kanyikan.Screen.pullToRefresh
import com.galranix.kanyikan.Screen.row
import com.galranix.kanyikan.Screen.rows
import com.galranix.kanyikan.Screen.tap
import com.galranix.kanyikan.Screen.tapRow
import com.galranix.kanyikan.Screen.texts
import com.galranix.kanyikan.Screen.toast
import com.galranix.kanyikan.Screen.waitUntil
import com.galranix.kanyikan.ui.activity.DetailActivity
import com.galranix.kanyikan.ui.activity.HomeDetailActivity
import com.galranix.kanyikan.ui.activity.MainActivity
import com.galranix.kanyikan.ui.activity.SearchActivity
import com.galranix.kanyikan.ui.activity.VideoDetailActivity
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** Video types and search. */
@RunWith(RobolectricTestRunner::class)
class VideoTest {
    private fun main(): MainActivity {
        // A fresh logged-in user is stored before MainActivity is built, so it opens signed in.
        Users.logIn()
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /** 首页 → a type → a sub-type: the video grid of that sub-type. */
    private fun videos(type: Int, subType: Int): DetailActivity {
        val main = main()
        val types = main.findViewById<RecyclerView>(R.id.type_recycle)
        // The types list stays empty until the server answers, so the test waits for its two rows
        // before reading them.
        waitUntil("the types") { types.adapter?.itemCount == 2 }
        assertEquals(listOf("电影", "电视剧"), rows(types))
        tapRow(types, type)
        val sub = follow(HomeDetailActivity::class.java)
        val subTypes = sub.findViewById<RecyclerView>(R.id.detail_recycler)
        waitUntil("the sub-types") { (subTypes.adapter?.itemCount ?: 0) > 0 }
        tapRow(subTypes, subType)
        return follow(DetailActivity::class.java)
    }

    @Test
    fun typesLeadToPagedVideosAndTheirDetails() {
        val detail = videos(0, 0)
        assertEquals("动作片", detail.titleName.text.toString())
        val list = detail.findViewById<RecyclerView>(R.id.detail_recycler)
        // The first page holds 21 videos, and the status Complete means more may follow.
        waitUntil("the first page") { detail.videoAdapter.data.size == 21 }
        assertEquals(LoadMoreStatus.Complete, detail.videoAdapter.loadMoreModule.loadMoreStatus)
        // Laying out position 21, one past the 21 videos, brings the load-more row on screen,
        // which asks for page two. Then 23 items means a second page of 2, and End means nothing
        // more.
        row(list, 21)
        waitUntil("the second page") { detail.videoAdapter.data.size == 23 }
        assertEquals(LoadMoreStatus.End, detail.videoAdapter.loadMoreModule.loadMoreStatus)
        // A refresh must drop page two and reload only the first 21.
        pullToRefresh(detail.findViewById<SwipeRefreshLayout>(R.id.swipe))
        waitUntil("the first page again") { detail.videoAdapter.data.size == 21 }
        tapRow(list, 0)
        val video = follow(VideoDetailActivity::class.java)
        // The detail texts are read in layout order from the parent of video_name.
        assertEquals(listOf("动作大片1", "动作", "大陆", "国语", "2001", "演员甲,演员乙", "动作大片1的简介", "动作大片1的剧情介绍"),
            texts(video.findViewById<android.view.View>(R.id.video_name).parent as android.view.View))
        assertEquals("http://127.0.0.1:18080/media/video101.mp4", video.findViewById<StandardGSYVideoPlayer>(R.id.video_player).url)
    }

    @Test
    fun emptyPlayUrlIsToldAndOneWithoutTheMarkerPlaysAsItIs() {
        val detail = videos(1, 0)
        waitUntil("the videos") { detail.videoAdapter.data.size == 3 }
        tapRow(detail.findViewById(R.id.detail_recycler), 1)
        val video = follow(VideoDetailActivity::class.java)
        // The second video of this sub-type has an empty play URL, so the detail screen shows a
        // toast, and back finishes it.
        assertEquals("视频地址为空，无法播放", toast())
        video.onBackPressed()
        assertTrue(video.isFinishing)
        tapRow(detail.findViewById(R.id.detail_recycler), 2)
        val plain = follow(VideoDetailActivity::class.java)
        // A play field without the marker is used as the player URL unchanged.
        assertEquals("http://127.0.0.1:18080/media/video128.mp4", plain.findViewById<StandardGSYVideoPlayer>(R.id.video_player).url)
    }

    @Test
    fun searchOnEnterUpListsMatchesAndOpensTheFullRecord() {
        val main = main()
        tap(main, "搜索")
        val search = follow(SearchActivity::class.java)
        val edit = search.findViewById<EditText>(R.id.search_edit)
        // enter sets the text and sends ENTER. It then idles, sleeps and idles again, so a delayed
        // or threaded search has time to land.
        fun enter(text: String, action: Int = KeyEvent.ACTION_UP) {
            edit.setText(text)
            edit.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_ENTER))
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
            Thread.sleep(300)
            ShadowLooper.idleMainLooper()
        }
        // Neither an ENTER key-down nor blank text may search, so after both calls the results
        // stay empty.
        enter("动作大片2", KeyEvent.ACTION_DOWN)
        enter("   ")
        assertEquals(0, search.adapter.data.size)
        // The surrounding spaces are trimmed, so this finds the five matching titles in this
        // order.
        enter(" 动作大片2 ")
        waitUntil("the results") { search.adapter.data.isNotEmpty() }
        assertEquals(listOf("动作大片2", "动作大片20", "动作大片21", "动作大片22", "动作大片23"), search.adapter.data.map { it.vod_name })
        tapRow(search.findViewById(R.id.search_recycle), 0)
        // The detail screen starts only after an answer off the main thread, so the test waits for
        // the started intent before following it.
        waitUntil("the detail screen") { org.robolectric.Shadows.shadowOf(search).peekNextStartedActivity() != null }
        val video = follow(VideoDetailActivity::class.java)
        assertEquals("动作大片2", video.titleName.text.toString())
        assertEquals("演员甲,演员乙", video.intent.getParcelableExtra<com.galranix.common.bean.VideosData_>("VIDEO_DATA")!!.vod_actor)
        tapRow(search.findViewById(R.id.search_recycle), 1)
        waitUntil("the second detail screen") { org.robolectric.Shadows.shadowOf(search).peekNextStartedActivity() != null }
        assertEquals("动作大片20", follow(VideoDetailActivity::class.java).titleName.text.toString())
        // Each of the two taps started just one screen.
        assertNull(org.robolectric.Shadows.shadowOf(search).nextStartedActivity)
        enter("没有这部片")
        // A search with no matches shows this toast. The following successful search must show
        // none.
        waitUntil("the empty answer") { toast() == "亲，没有搜到哦~" }
        ShadowToast.reset()
        enter("动作大片1")
        waitUntil("the new results") { search.adapter.data.first().vod_name == "动作大片1" }
        assertNull(toast())
    }
}
