/*
 * Turns the raw version-check response into UIData for the dialog. The JSON is parsed with Gson
 * into CheckAppBean, and its data picks the title, download URL and content. The titles set here
 * are exactly the strings VersionDialogFactory compares to decide cancellability. A failed request
 * is only logged.
 */
package app.update.dialog

import android.content.Context
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder
import com.allenliu.versionchecklib.v2.builder.UIData
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener
import com.galranix.common.bean.CheckAppBean
import com.galranix.common.bean.CheckAppData
import com.galranix.kanyikan.R
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils

class VersionRequestListener(private val context: Context) : RequestVersionListener {
    override fun onRequestVersionSuccess(downloadBuilder: DownloadBuilder, result: String): UIData {
        LogUtils.d("onRequestVersionSuccess==${result}")
        // If parsing yields null or the data field is missing, appData is null. The result then
        // falls through to the non-update title, an empty download URL and null content.
        val appData: CheckAppData? = GsonUtils.fromJson(result, CheckAppBean::class.java)?.data
        val uiData = UIData
        .create()
        // Only the value 1 selects the forced-update title. For example, 0 or 2 both give the
        // non-update title.
        if (appData?.foreUpdateApp == 1) {
            uiData.setTitle(context.getString(R.string.versionchecklib_updatetitle))
        } else {
            uiData.setTitle(context.getString(R.string.versionchecklib_nonupdatetitle))
        }
        uiData.setDownloadUrl(appData?.path ?: "")
        uiData.setContent(appData?.content)
        return uiData
    }

    override fun onRequestVersionFailure(message: String) {
        LogUtils.d("onRequestVersionFailure==${message}")
    }

}
