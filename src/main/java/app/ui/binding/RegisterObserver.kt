/*
 * Shows the registration result message. Only when it is exactly "OK" does it save the returned
 * user data as JSON under USER_INFO_ and close the screen.
 */
package app.ui.binding

import androidx.lifecycle.Observer
import com.galranix.common.bean.UserInfoBean
import com.galranix.kanyikan.ui.activity.RegisteredOrForgetPassActivity
import com.blankj.utilcode.util.GsonUtils

/**
 * 注册状态观察者
 */

class RegisterObserver<T> constructor(val activity: RegisteredOrForgetPassActivity) : Observer<T> {
    override fun onChanged(t: T) {
        t as UserInfoBean
        activity.showMessage(t.msg)
        if ("OK" == t.msg) {
            // TokenInterceptor parses this same key as UserData on every later request.
            activity.mmkv.encode("USER_INFO_", GsonUtils.toJson(t.data))
            activity.finish()
        }
    }


}
