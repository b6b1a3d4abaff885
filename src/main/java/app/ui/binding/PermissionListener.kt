package app.ui.binding

import com.galranix.kanyikan.ui.activity.WelcomeActivity_
import com.lxj.xpopup.impl.ConfirmPopupView
import k.l.a.b

/**
 * 权限监听
 */

class PermissionListener constructor(val activity: WelcomeActivity_) : b {
    override fun a(
        permissions: List<String>?,
        doNotAskAgain: Boolean
    ) {
        val context = activity.requireContext()
        val popupInfo = k.o.b.c.c()
        val popupView = ConfirmPopupView(context, 0)
        popupView.C = "获取权限失败"
        popupView.D = "请赐予权限的力量"
        popupView.E = null
        popupView.F = null
        popupView.G = null
        popupView.w = object : k.o.b.f.a {
            override fun onCancel() {

                activity.observeLoginData()
            }
        }
        popupView.x = object : k.o.b.f.c {
            override fun a() {
                activity.observeLoginData()
            }

        }
        popupView.H = false
        popupView.a_3 = popupInfo
        popupView.l()

    }

    override fun b(
        permissions: List<String>?,
        allGranted: Boolean
    ) {

        activity.observeLoginData()
    }
}
