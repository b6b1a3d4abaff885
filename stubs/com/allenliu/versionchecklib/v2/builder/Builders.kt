// Stand-in for CheckVersionLib's builders (com.allenliu.versionchecklib, not served): the mission GETs
// the request URL, hands the body to the listener and shows the dialog made from the UIData it returns.
package com.allenliu.versionchecklib.v2.builder

import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import com.allenliu.versionchecklib.v2.AllenVersionChecker
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

class RequestVersionBuilder internal constructor() {
    private var requestUrl = ""

    fun setRequestUrl(url: String): RequestVersionBuilder {
        requestUrl = url
        return this
    }

    fun request(listener: RequestVersionListener) = DownloadBuilder(requestUrl, listener)
}

class DownloadBuilder internal constructor(
    private val requestUrl: String,
    private val listener: RequestVersionListener
) {
    private var dialogListener: CustomVersionDialogListener? = null

    fun setCustomVersionDialogListener(listener: CustomVersionDialogListener): DownloadBuilder {
        dialogListener = listener
        return this
    }

    fun executeMission(context: Context) {
        val main = Handler(Looper.getMainLooper())
        val request = Request.Builder().url(requestUrl).build()
        AllenVersionChecker.getInstance().client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                main.post { listener.onRequestVersionFailure(e.toString()) }
            }

            override fun onResponse(call: Call, response: Response) {
                val code = response.code
                val body = response.use { it.body?.string().orEmpty() }
                main.post {
                    if (call.isCanceled()) return@post
                    if (code !in 200..299) return@post listener.onRequestVersionFailure("HTTP $code")
                    val uiData = listener.onRequestVersionSuccess(this@DownloadBuilder, body) ?: return@post
                    // Without a custom dialog listener nothing is shown here, whereas
                    // CheckVersionLib then shows its own default version dialog.
                    dialogListener?.getCustomVersionDialog(context, uiData)?.let { show(context, it, uiData) }
                }
            }
        })
    }

    /** The dialog's cancel and commit views, where it has them, dismiss it; the APK download is not rebuilt. */
    private fun show(context: Context, dialog: Dialog, uiData: UIData) {
        fun view(name: String) = dialog.findViewById<View>(context.resources.getIdentifier(name, "id", context.packageName))
        view("versionchecklib_version_dialog_cancel")?.setOnClickListener { dialog.dismiss() }
        view("versionchecklib_version_dialog_commit")?.setOnClickListener {
            Log.i("versionchecklib", "download stand-in: " + uiData.downloadUrl)
            dialog.dismiss()
        }
        dialog.show()
    }
}
