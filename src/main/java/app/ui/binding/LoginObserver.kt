/*
 * Once login data arrives, starts MainActivity when the ReplaceUIBean's data equals 1 and
 * HomeActivity for any other value. It then finishes the login screen, so pressing back does not
 * return to it.
 */
package app.ui.binding

import android.content.Intent
import androidx.lifecycle.Observer
import com.galranix.kanyikan.ui.activity.HomeActivity
import com.galranix.kanyikan.ui.activity.LoginActivity
import com.galranix.kanyikan.ui.activity.MainActivity
import com.galranix.common.bean.ReplaceUIBean

/**
 * 登录状态观察者
 */

class LoginObserver<T> constructor(val owner: LoginActivity.LoginCallback) : Observer<T> {
    override fun onChanged(t: T) {
        //跳转到首页
        owner.activity.let {
            it.startActivity(
                Intent(
                    it.mContext,
                    if ((t as ReplaceUIBean).data == 1) MainActivity::class.java else HomeActivity::class.java
                )
            )
            it.finish()
        }
    }


}
