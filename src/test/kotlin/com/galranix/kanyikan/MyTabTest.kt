/*
 * Drives the signed-in user's "我的" tab and the share screen under Robolectric through the Screen
 * helpers. myTab signs up a fresh phone on the stub server and stores it as logged in. It then
 * opens MainActivity and switches to the tab, so each test starts from a known user. The tests
 * then tap rows, the avatar and the share button, and check the started screens, the update dialog
 * and the stored avatar path.
 */
package com.galranix.kanyikan

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.update.dialog.VersionDialogHolder
import com.galranix.kanyikan.Screen.follow
import com.galranix.kanyikan.Screen.rows
import com.galranix.kanyikan.Screen.tap
import com.galranix.kanyikan.Screen.tapRow
import com.galranix.kanyikan.Screen.texts
import com.galranix.kanyikan.Screen.waitUntil
import com.galranix.kanyikan.ui.activity.MainActivity
import com.galranix.kanyikan.ui.activity.SetNewPassActivity
import com.galranix.kanyikan.ui.activity.ShareActivity
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The "my" tab and share. */
@RunWith(RobolectricTestRunner::class)
class MyTabTest {
    /**
     * Sign-up has to come before logIn, because logIn asks the stub server to log in that phone
     * with the default password. The user_name check ties the shown name to that phone.
     */
    private fun myTab(): MainActivity {
        val phone = Users.signUp()
        Users.logIn(phone)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        tap(main, "我的")
        assertEquals("我的", main.titleName.text.toString())
        assertEquals(phone, main.findViewById<TextView>(R.id.user_name).text.toString())
        return main
    }

    @Test
    fun rowsOpenShareAndPasswordAndCheckTheVersion() {
        val main = myTab()
        val tabs = main.findViewById<RecyclerView>(R.id.tab_recycle)
        assertEquals(listOf("分享朋友", "更改密码", "检查版本", "V1.0.0"), rows(tabs))
        // Each tapRow is followed by follow, which takes the next started intent and checks its
        // class, so a row that opens the wrong screen fails here.
        tapRow(tabs, 0)
        follow(ShareActivity::class.java)
        tapRow(tabs, 1)
        follow(SetNewPassActivity::class.java)
        // The holder is static and may still hold a dialog from an earlier test. Clearing it means
        // the wait below only succeeds for the dialog this tap creates.
        VersionDialogHolder.dialog = null
        tapRow(tabs, 2)
        waitUntil("the update dialog") { VersionDialogHolder.dialog?.isShowing == true }
    }

    @Test
    fun pickedAvatarIsStored() {
        val main = myTab()
        main.findViewById<android.view.View>(R.id.avatar).performClick()
        // The avatar click has to show a dialog with exactly these three texts before "相册" can be
        // tapped.
        assertEquals(listOf("更换头像", "相机", "相册"), texts(Screen.dialog()!!.window!!.decorView))
        tap(main, "相册")
        // Calls the picture selector's result listener directly with one picked file, as the
        // gallery would report a pick.
        PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply { realPath = "/sdcard/DCIM/me.png" }))
        // The picked file's realPath must end up in default MMKV under SELECTED_AVATAR.
        assertEquals("/sdcard/DCIM/me.png", MMKV.defaultMMKV().decodeString("SELECTED_AVATAR", null))
    }

    @Test
    fun shareOffersTheDownloadLink() {
        val share = Robolectric.buildActivity(ShareActivity::class.java).setup().get()
        tap(share, "分享")
        // The share tap must start a chooser that wraps a plain-text ACTION_SEND whose text is the
        // download address.
        val chooser = shadowOf(share).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("快看APP下载地址", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE))
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("text/plain", send.type)
        assertEquals("http://203.0.113.10:8080/appVersion/download", send.getStringExtra(Intent.EXTRA_TEXT))
    }
}
