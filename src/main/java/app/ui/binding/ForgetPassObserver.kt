/*
 * Reacts to a password-reset result by showing its message. It closes the screen only when that
 * message is exactly "OK".
 */
package app.ui.binding

import androidx.lifecycle.Observer
import com.galranix.common.bean.UserInfoBean
import com.galranix.kanyikan.ui.activity.RegisteredOrForgetPassActivity

/**
 * 修改密码状态观察者
 */

class ForgetPassObserver<T> constructor(val activity: RegisteredOrForgetPassActivity) : Observer<T> {
    override fun onChanged(t: T) {
        // The cast throws ClassCastException if the observed value is not a UserInfoBean.
        t as UserInfoBean
        activity.showMessage(t.msg)
        if ("OK" == t.msg) {
            activity.finish()
        }
    }


}
