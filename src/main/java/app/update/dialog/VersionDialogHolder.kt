/*
 * Groups plain fragment add, show and hide transactions, a short toast, and the update check.
 * showVersionDialog builds the check URL from api_base_url plus the appType and version query
 * parameters. It then hands the URL to AllenVersionChecker, with VersionRequestListener reading
 * the answer and VersionDialogFactory drawing the dialog.
 */
package app.update.dialog

import android.app.Dialog
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.allenliu.versionchecklib.v2.AllenVersionChecker
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.galranix.kanyikan.R
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * The home screens' tab fragments, their toasts and the version update dialog.
 */
object VersionDialogHolder {
    var dialog: Dialog? = null

    fun addFragment(manager: FragmentManager, fragment: Fragment, containerId: Int) {
        // commit() runs the transaction on a later main-thread pass, not at once, and throws if
        // the host has already saved its state.
        manager.beginTransaction().add(containerId, fragment).commit()
    }

    fun showFragment(fragment: Fragment) {
        fragment.parentFragmentManager.beginTransaction().show(fragment).commit()
    }

    fun hideFragment(fragment: Fragment) {
        fragment.parentFragmentManager.beginTransaction().hide(fragment).commit()
    }

    fun showToast(text: String) = ToastUtils.showShort(text)

    /** Asks appVersion/checkApp for this version and shows VersionDialogFactory's dialog for the answer. */
    fun showVersionDialog(context: Context) {
        // Plain concatenation, so api_base_url must end with "/". toHttpUrl throws on a string
        // that is not an http or https URL. addQueryParameter encodes the values, so a version
        // name such as 1.2.0 ends up as version=1.2.0.
        val url = (context.getString(R.string.api_base_url) + "appVersion/checkApp").toHttpUrl().newBuilder()
            .addQueryParameter("appType", context.getString(R.string.app_type))
            .addQueryParameter("version", AppUtils.getAppVersionName())
            .build()
        AllenVersionChecker.getInstance()
            .requestVersion()
            .setRequestUrl(url.toString())
            .request(VersionRequestListener(context))
            .setCustomVersionDialogListener(VersionDialogFactory)
            .executeMission(context)
    }
}
