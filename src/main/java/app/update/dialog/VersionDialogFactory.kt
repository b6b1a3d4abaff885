/*
 * Builds the custom update dialog for the version-check library. Each call creates a new Dialog
 * and stores it in VersionDialogHolder.dialog. It inflates the update layout and shows
 * UIData.content as the message. Whether the dialog can be cancelled depends on which title string
 * VersionRequestListener put into the UIData. The shared dismiss listener writes a flag to the
 * default MMKV store.
 */
package app.update.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import com.allenliu.versionchecklib.v2.builder.UIData
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener
import com.galranix.kanyikan.R
import com.tencent.mmkv.MMKV

object VersionDialogFactory : CustomVersionDialogListener {
    override fun getCustomVersionDialog(context: Context, versionBundle: UIData): Dialog? {
        // Each call replaces whatever dialog the holder had before, so the holder refers to the
        // latest dialog built here.
        VersionDialogHolder.dialog = Dialog(context, R.style.BaseDialog)
        @SuppressLint("InflateParams") val view = View.inflate(context, R.layout.dialog_version_update, null)
        val textView = view.findViewById<TextView>(R.id.tv_msg)
        textView?.text = versionBundle.content
        if (VersionDialogHolder.dialog != null) {
            VersionDialogHolder.dialog?.run {
                // The title is matched against the two string resources. A forced-update title
                // locks the dialog open, the non-update title makes it cancellable, and any other
                // title leaves both settings untouched.
                if (versionBundle.title == context.getString(R.string.versionchecklib_updatetitle)) {
                    setCanceledOnTouchOutside(false)
                    setCancelable(false)
                } else if (versionBundle.title == context.getString(R.string.versionchecklib_nonupdatetitle)) {
                    setCanceledOnTouchOutside(true)
                    setCancelable(true)
                }
                setContentView(view)
                setOnDismissListener(DialogDismissListener)
            }
        }
        return VersionDialogHolder.dialog
    }
    object DialogDismissListener : DialogInterface.OnDismissListener {
        override fun onDismiss(dialog: DialogInterface) {
            // IS_DISMISS is written as true on every dismissal, whichever title the dialog had.
            MMKV.defaultMMKV().encode("IS_DISMISS", true)
        }
    }
}
