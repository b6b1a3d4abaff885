/*
 * Checks the version check: the update dialog HomeActivity shows, how a dismissal is remembered,
 * the storage permission the check depends on, and how VersionRequestListener reads the server
 * answer. Before each wait the tests clear the static VersionDialogHolder.dialog, so a dialog from
 * an earlier run cannot satisfy it. They drive the main looper by hand because the request answers
 * on other threads.
 */
package com.galranix.kanyikan

import android.Manifest
import android.widget.TextView
import app.update.dialog.VersionDialogFactory
import app.update.dialog.VersionDialogHolder
import app.update.dialog.VersionRequestListener
import com.allenliu.versionchecklib.v2.AllenVersionChecker
import com.galranix.kanyikan.Screen.tap
import com.galranix.kanyikan.Screen.toast
import com.galranix.kanyikan.Screen.waitUntil
import com.galranix.kanyikan.ui.activity.HomeActivity
import com.galranix.kanyikan.ui.activity.MainActivity
import com.tencent.mmkv.MMKV
import java.util.concurrent.TimeUnit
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
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The version check. */
@RunWith(RobolectricTestRunner::class)
class VersionTest {
    @Test
    fun updateIsShownUntilDismissed() {
        Users.logIn()
        // Storage is granted first. refusedStorageIsToldAndNotChecked shows that without it
        // HomeActivity only shows a toast and runs no check.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        VersionDialogHolder.dialog = null
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        waitUntil("the update dialog") { VersionDialogHolder.dialog?.isShowing == true }
        val dialog = VersionDialogHolder.dialog!!
        assertEquals("1. 新增课程分类\n2. 修复已知问题", dialog.findViewById<TextView>(R.id.tv_msg).text.toString())
        assertTrue(shadowOf(dialog).isCancelable)
        tap(home, "取消")
        assertFalse(dialog.isShowing)
        // Cancelling stores IS_DISMISS, and because of it the second HomeActivity below must show
        // no dialog.
        assertTrue(MMKV.defaultMMKV().decodeBool("IS_DISMISS"))
        VersionDialogHolder.dialog = null
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        // Idling, sleeping and idling again gives the second check time to answer off the main
        // thread. So a null below means no dialog was made, not that one wasn't made yet.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        Thread.sleep(500)
        ShadowLooper.idleMainLooper()
        assertNull(VersionDialogHolder.dialog)
    }

    @Test
    fun refusedStorageIsToldAndNotChecked() {
        Users.logIn()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Without the permission, creating HomeActivity already shows the denied toast.
        assertEquals(home.getString(R.string.storage_permission_denied), toast())
        // Resetting toasts lets the null check below prove that switching tabs back to home does
        // not ask for the permission again.
        ShadowToast.reset()
        home.findViewById<android.view.View>(R.id.my).performClick()
        home.findViewById<android.view.View>(R.id.home).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("编程", home.titleName.text.toString())
        assertNull(toast())
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // MainActivity shows a different string, storage_permission, for the same refused
        // permission.
        assertEquals(main.getString(R.string.storage_permission), toast())
    }

    @Test
    fun forcedUpdateCannotBeCancelled() {
        val context = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val listener = VersionRequestListener(context)
        val builder = AllenVersionChecker.getInstance().requestVersion().request(listener)
        // Builds a raw server answer whose foreUpdateApp is 1 for a forced update and 0 for an
        // optional one.
        fun answer(force: Int) = """{"code":200,"msg":"OK","data":{"path":"p","foreUpdateApp":$force,"content":"c"}}"""
        // The listener is called directly with the JSON. A forced answer gets the update title and
        // a dialog that neither back nor an outside touch can cancel.
        val forced = listener.onRequestVersionSuccess(builder, answer(1))
        assertEquals(context.getString(R.string.versionchecklib_updatetitle), forced.title)
        val forcedDialog = VersionDialogFactory.getCustomVersionDialog(context, forced)!!
        assertFalse(shadowOf(forcedDialog).isCancelable)
        assertFalse(shadowOf(forcedDialog).isCancelableOnTouchOutside)
        val optional = listener.onRequestVersionSuccess(builder, answer(0))
        assertEquals(context.getString(R.string.versionchecklib_nonupdatetitle), optional.title)
        assertTrue(shadowOf(VersionDialogFactory.getCustomVersionDialog(context, optional)!!).isCancelable)
        // An empty body still yields a version bundle, with the no-update title and an empty
        // download URL.
        val empty = listener.onRequestVersionSuccess(builder, "")
        assertEquals(context.getString(R.string.versionchecklib_nonupdatetitle), empty.title)
        assertEquals("", empty.downloadUrl)
    }
}
