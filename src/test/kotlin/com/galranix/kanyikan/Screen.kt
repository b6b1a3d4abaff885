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

    fun find(view: View?, text: String): TextView? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { find(view.getChildAt(it), text) }.firstOrNull()
        else -> null
    }

    /** Taps the view showing the text, in the dialog on top or else in the activity. */
    fun tap(activity: Activity, text: String) {
        val view = find(dialog()?.window?.decorView, text) ?: find(activity.window.decorView, text)
            ?: throw AssertionError("no \"$text\" on screen: " + describe(activity))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The row at a position of a list, laid out as on a tall screen. */
    fun row(list: androidx.recyclerview.widget.RecyclerView, position: Int): View {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 20000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    fun rows(list: androidx.recyclerview.widget.RecyclerView): List<String> =
        (0 until list.adapter!!.itemCount).flatMap { texts(row(list, it)) }

    fun tapRow(list: androidx.recyclerview.widget.RecyclerView, position: Int) {
        row(list, position).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The text of the latest toast; blankj's ToastUtils shows it in a view of its own. */
    /** Pulls the list down: runs the refresh listener, as the gesture does. */
    fun pullToRefresh(swipe: androidx.swiperefreshlayout.widget.SwipeRefreshLayout) {
        val listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener")
        listener.isAccessible = true
        swipe.isRefreshing = true
        (listener.get(swipe) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    fun toast(): String? = texts(org.robolectric.shadows.ShadowToast.getLatestToast()?.view).firstOrNull()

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

/** A user of the stub server, signed up over HTTP as the app would; the SMS code is read off the server. */
object Users {
    private val client = okhttp3.OkHttpClient()
    private var next = 0

    fun newPhone() = "139" + (10_000_000 + (System.nanoTime() % 80_000_000) + next++).toString().takeLast(8)

    fun get(path: String): com.google.gson.JsonObject {
        val request = okhttp3.Request.Builder().url("http://127.0.0.1:${StubServer.PORT}/$path").build()
        return client.newCall(request).execute().use { com.google.gson.JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    fun signUp(phone: String = newPhone(), pass: String = "secret1"): String {
        Screen.server
        get("sendSms?phone=$phone&smsType=REGISTER")
        get("register?inviteCode=&pass=$pass&phone=$phone&smsCode=" + Screen.server.smsCodes["$phone/REGISTER"])
        return phone
    }

    /** Stores a logged-in user as LoginActivity does, with a fresh token or the given one. */
    fun logIn(phone: String = signUp(), token: String? = null) {
        val user = get("phoneLogin?pass=secret1&phone=$phone")["data"].asJsonObject
        token?.let { user.addProperty("token", it) }
        com.tencent.mmkv.MMKV.defaultMMKV().putString("USER_INFO_", user.toString()).putBoolean("LOGINSUCCESS", true)
    }
}
