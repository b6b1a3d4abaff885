// Stand-in for XPopup's popup base (com.lxj.xpopup, not served): a popup is shown as a plain Dialog.
package com.lxj.xpopup.core

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.Window

class PopupInfo {
    var isDismissOnBackPressed: Boolean = true
    var isDismissOnTouchOutside: Boolean = true
}

/**
 * Not a View here, unlike XPopup's FrameLayout-based BasePopupView; content comes from createView.
 */
abstract class BasePopupView(private val context: Context?) {
    var popupInfo: PopupInfo? = null
    private var dialog: Dialog? = null

    protected abstract fun createView(context: Context): View

    fun show(): BasePopupView {
        val info = popupInfo ?: PopupInfo()
        dialog = Dialog(context!!).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(createView(context))
            setCancelable(info.isDismissOnBackPressed)
            setCanceledOnTouchOutside(info.isDismissOnTouchOutside)
            show()
        }
        return this
    }

    fun dismiss() {
        dialog?.dismiss()
    }
}
