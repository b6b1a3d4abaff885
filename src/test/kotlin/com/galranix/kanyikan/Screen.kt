package com.galranix.kanyikan

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/** What the tests and the start share: the stub server, the main looper, the screen's texts. */
object Screen {
    val server: StubServer by lazy { StubServer() }

    /** Runs the main looper until the condition holds; the app's calls answer on other threads. */
    fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }

    fun texts(view: View?): List<String> = when {
        view == null || view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** Starts the activity that the app last asked for, as Android would. */
    fun <T : Activity> follow(expected: Class<T>): T {
        val intent: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            ?: throw AssertionError("no activity was started")
        if (intent.component?.className != expected.name) throw AssertionError("started ${intent.component} instead of $expected")
        return Robolectric.buildActivity(expected, intent).setup().get()
    }

    fun describe(activity: Activity): String = buildString {
        appendLine("activity: " + activity.javaClass.simpleName + if (activity.isFinishing) " (finishing)" else "")
        appendLine("  texts: " + texts(activity.window.decorView))
        dialog()?.let { appendLine("dialog: " + texts(it.window?.decorView)) }
    }
}
