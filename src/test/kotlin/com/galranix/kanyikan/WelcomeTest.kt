/*
 * Covers the launch screen: the consent popup with its two protocol links, agreeing and declining,
 * the permission dialog that follows agreement, and later launches that skip the popup. launch()
 * builds WelcomeActivity_ and makes sure the stub server runs. The stored READ and LOGINSUCCESS
 * flags and the server's replaceUI value decide which screen the app opens next.
 */
package com.galranix.kanyikan

import android.Manifest
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.galranix.kanyikan.Screen.dialog
import com.galranix.kanyikan.Screen.follow
import com.galranix.kanyikan.Screen.server
import com.galranix.kanyikan.Screen.tap
import com.galranix.kanyikan.Screen.texts
import com.galranix.kanyikan.Screen.waitUntil
import com.galranix.kanyikan.ui.activity.HomeActivity
import com.galranix.kanyikan.ui.activity.LoginActivity
import com.galranix.kanyikan.ui.activity.MainActivity
import com.galranix.kanyikan.ui.activity.ProtocolActivity
import com.galranix.kanyikan.ui.activity.WelcomeActivity_
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Start and consent, and the UI switch. */
@RunWith(RobolectricTestRunner::class)
class WelcomeTest {
    private fun launch() = Robolectric.buildActivity(WelcomeActivity_::class.java).setup().get().also { server }

    @Test
    fun consentLinksOpenTheProtocols() {
        val welcome = launch()
        val popup = texts(dialog()!!.window!!.decorView)
        assertEquals("服务协议和隐私政策", popup[0])
        // The second popup text is the consent body, and its ClickableSpans are the protocol
        // links, in text order.
        val content = Screen.find(dialog()!!.window!!.decorView, popup[1])!!
        val links = (content.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
        // Each click must start ProtocolActivity, which follow checks and builds. The test then
        // collects the title and text it shows.
        val shown = links.map { link ->
            link.onClick(content)
            val protocol = follow(ProtocolActivity::class.java)
            protocol.titleName.text.toString() to protocol.findViewById<TextView>(R.id.protocol_text).text.toString()
        }
        assertEquals(listOf("服务协议", "隐私政策"), shown.map { it.first })
        assertEquals(welcome.getString(R.string.protocol_privacy), shown[1].second)
    }

    @Test
    fun agreeingStoresReadAndRefusedPermissionStillGoesOn() {
        val welcome = launch()
        // Agreeing stores READ as true and asks for storage. The permission isn't granted in this
        // test, so the failure dialog appears.
        tap(welcome, "同意")
        assertTrue(MMKV.defaultMMKV().decodeBool("READ"))
        assertEquals(listOf("获取权限失败", "请赐予权限的力量", "取消", "确定"), texts(dialog()!!.window!!.decorView))
        // Confirming still goes on: the welcome screen finishes and LoginActivity starts, as no
        // user is stored.
        tap(welcome, "确定")
        waitUntil("the login screen") { welcome.isFinishing }
        follow(LoginActivity::class.java)
    }

    @Test
    fun decliningStoresFalseAndCloses() {
        val welcome = launch()
        tap(welcome, "暂不使用")
        // The default of true makes this check pass only if READ was actually written as false.
        assertFalse(MMKV.defaultMMKV().decodeBool("READ", true))
        assertTrue(welcome.isFinishing)
    }

    @Test
    fun laterLaunchSkipsThePopupAndTheFlagPicksTheUi() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        for ((flag, home) in listOf(0 to HomeActivity::class.java, 1 to MainActivity::class.java)) {
            server.replaceUI = flag
            // Writing READ and LOGINSUCCESS into the mmkv_default preferences makes the launch
            // skip both the popup and the login screen.
            RuntimeEnvironment.getApplication().getSharedPreferences("mmkv_default", 0).edit()
                .putBoolean("READ", true).putBoolean("LOGINSUCCESS", true).commit()
            val welcome = launch()
            assertNull(dialog())
            waitUntil("the home screen") { welcome.isFinishing }
            // A replaceUI of 0 must lead to HomeActivity, and 1 to MainActivity.
            assertEquals(home.name, shadowOf(welcome).nextStartedActivity.component!!.className)
        }
        // The shared server keeps this value between tests, so it is set back to 1 after the loop.
        server.replaceUI = 1
    }
}
