/*
 * Robolectric tests of the course screens against the test server. They cover the home screen's
 * two categories and paging in CodeActivity, where the first page holds 21 rows and the full list
 * 23. They also cover pull-to-refresh, an empty category that must stop the spinner, and the
 * course screen's sections and player.
 */
package com.galranix.kanyikan

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import android.content.Intent
import android.widget.TextView
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.galranix.kanyikan.Screen.follow
import com.galranix.kanyikan.Screen.pullToRefresh
import com.galranix.kanyikan.Screen.row
import com.galranix.kanyikan.Screen.rows
import com.galranix.kanyikan.Screen.tapRow
import com.galranix.kanyikan.Screen.waitUntil
import com.galranix.kanyikan.ui.activity.CodeActivity
import com.galranix.kanyikan.ui.activity.CodeDetailActivity
import com.galranix.kanyikan.ui.activity.HomeActivity
import com.galranix.kanyikan.ui.adapter.CodeAdapter
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Courses: categories, paged courses, a course's sections. */
@RunWith(RobolectricTestRunner::class)
class CourseTest {
    /**
     * Logs in and opens HomeActivity, then waits for the two categories and taps Kotlin. It
     * returns the course screen and its adapter once the first page of 21 courses has loaded.
     */
    private fun courses(): Pair<CodeActivity, CodeAdapter> {
        Users.logIn()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val categories = home.findViewById<RecyclerView>(R.id.category_recycle)
        waitUntil("the categories") { categories.adapter?.itemCount == 2 }
        assertEquals(listOf("Kotlin", "Android"), rows(categories))
        tapRow(categories, 0)
        val code = follow(CodeActivity::class.java)
        assertEquals("Kotlin", code.titleName.text.toString())
        val adapter = code.findViewById<RecyclerView>(R.id.code_recycle).adapter as CodeAdapter
        waitUntil("the first page") { adapter.data.size == 21 }
        return code to adapter
    }

    @Test
    fun pagesLoadMoreAndRefresh() {
        val (code, adapter) = courses()
        val list = code.findViewById<RecyclerView>(R.id.code_recycle)
        // Complete after the first page means more pages may still load.
        assertEquals(LoadMoreStatus.Complete, adapter.loadMoreModule.loadMoreStatus)
        assertEquals(listOf("Kotlin 入门 第1课", "讲师：张老师"), Screen.texts(row(list, 0)))
        // Position 21 lies past the 21 data rows, so it is the load-more row, and binding it asks
        // for the next page.
        row(list, 21)
        // The second page adds two courses, 21 + 2 = 23, and the status End means no further page
        // is requested.
        waitUntil("the second page") { adapter.data.size == 23 }
        assertEquals("Kotlin 入门 第23课", adapter.data[22].name)
        assertEquals(LoadMoreStatus.End, adapter.loadMoreModule.loadMoreStatus)
        // A refresh replaces the list rather than appending, so it returns to 21 rows starting at
        // course 1.
        pullToRefresh(code.findViewById<SwipeRefreshLayout>(R.id.code_swipe))
        waitUntil("the first page again") { adapter.data.size == 21 }
        assertEquals("Kotlin 入门 第1课", adapter.data[0].name)
    }

    @Test
    fun emptyCategoryEndsTheListAndStopsTheRefresh() {
        // Touched so the server is up. Category 3 holds no courses there.
        Screen.server
        val code = Robolectric.buildActivity(CodeActivity::class.java, Intent().putExtra("CATEGORY_ID", 3)).setup().get()
        val swipe = code.findViewById<SwipeRefreshLayout>(R.id.code_swipe)
        pullToRefresh(swipe)
        // Even an empty answer must stop the refresh spinner and leave the list empty.
        waitUntil("the refresh to stop") { !swipe.isRefreshing }
        assertEquals(0, (code.findViewById<RecyclerView>(R.id.code_recycle).adapter as CodeAdapter).data.size)
    }

    @Test
    fun courseOpensOnItsFirstSectionAndATapSelectsAnother() {
        val (code, _) = courses()
        // Opening a course loads its first section into the player and gives it the course name as
        // title.
        tapRow(code.findViewById(R.id.code_recycle), 0)
        val detail = follow(CodeDetailActivity::class.java)
        assertEquals("Kotlin 入门 第1课", detail.titleName.text.toString())
        val player = detail.findViewById<StandardGSYVideoPlayer>(R.id.video_player)
        assertEquals("http://127.0.0.1:18080/media/course1-1.mp4", player.url)
        assertNotNull(player.thumbImageView)
        val sections = detail.findViewById<RecyclerView>(R.id.chapter_recycle)
        assertEquals(listOf("第1节", "第2节", "第3节"), rows(sections))
        fun colours() = (0..2).map { row(sections, it).findViewById<TextView>(R.id.item_name).currentTextColor }
        val blue = detail.getColor(R.color.bule_text)
        val grey = detail.getColor(R.color.grey_666)
        // The playing section's name is blue and the others are grey.
        assertEquals(listOf(blue, grey, grey), colours())
        // Tapping section 2 moves the blue highlight to it and switches the player's address and
        // title to that section.
        tapRow(sections, 1)
        assertEquals(listOf(grey, blue, grey), colours())
        assertEquals("http://127.0.0.1:18080/media/course1-2.mp4", player.url)
        assertEquals("第2节", player.title)
    }
}
