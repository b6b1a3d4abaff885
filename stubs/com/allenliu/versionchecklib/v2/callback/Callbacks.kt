// Stand-in for CheckVersionLib's callbacks (com.allenliu.versionchecklib, not served).
package com.allenliu.versionchecklib.v2.callback

import android.app.Dialog
import android.content.Context
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder
import com.allenliu.versionchecklib.v2.builder.UIData

interface RequestVersionListener {
    fun onRequestVersionSuccess(downloadBuilder: DownloadBuilder, result: String): UIData?

    fun onRequestVersionFailure(message: String)
}

interface CustomVersionDialogListener {
    fun getCustomVersionDialog(context: Context, versionBundle: UIData): Dialog?
}
