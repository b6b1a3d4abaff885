/*
 * Handles the permission result for the welcome screen. Every path ends in
 * WelcomeActivity_.observeLoginData(activity), so startup goes on whether permissions are granted
 * or denied. On denial a confirm dialog appears first, and the flow resumes only after the user
 * confirms or cancels it.
 */
package app.ui.binding

import com.galranix.kanyikan.ui.activity.WelcomeActivity_
import com.hjq.permissions.OnPermissionCallback
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.impl.ConfirmPopupView
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener

/**
 * 权限监听
 */

class PermissionListener constructor(val activity: WelcomeActivity_) : OnPermissionCallback {
    override fun onDenied(
        permissions: List<String>?,
        doNotAskAgain: Boolean
    ) {
        val context = activity.mContext
        val popupInfo = PopupInfo()
        val popupView = ConfirmPopupView(context, 0)
        popupView.title = "获取权限失败"
        popupView.content = "请赐予权限的力量"
        popupView.hint = null
        popupView.cancelText = null
        popupView.confirmText = null
        popupView.cancelListener = object : OnCancelListener {
            override fun onCancel() {

                WelcomeActivity_.observeLoginData(activity)
            }
        }
        popupView.confirmListener = object : OnConfirmListener {
            override fun onConfirm() {
                WelcomeActivity_.observeLoginData(activity)
            }

        }
        // Keeps the cancel button visible, so the user has both buttons, and both resume startup
        // the same way.
        popupView.isHideCancel = false
        popupView.popupInfo = popupInfo
        popupView.show()

    }

    override fun onGranted(
        permissions: List<String>?,
        allGranted: Boolean
    ) {

        // Runs for any grant result, partial or full, because allGranted is not consulted.
        WelcomeActivity_.observeLoginData(activity)
    }
}
