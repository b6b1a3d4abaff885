/*
 * Leaves the splash screen once data arrives. If the LOGINSUCCESS flag in mmkv is set (an absent
 * flag reads as false), it opens MainActivity when the ReplaceUIBean's data is 1 and HomeActivity
 * otherwise. Without the flag it opens LoginActivity. In every case it then empties
 * splash_container and finishes the activity.
 */
package app.ui.binding

import android.content.Intent
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import com.galranix.kanyikan.R
import com.galranix.kanyikan.ui.activity.HomeActivity
import com.galranix.kanyikan.ui.activity.LoginActivity
import com.galranix.kanyikan.ui.activity.MainActivity
import com.galranix.common.bean.ReplaceUIBean
import com.galranix.kanyikan.ui.activity.WelcomeActivity_

/**
 * 登录状态观察者
 */

class WelcomeObserver<T> constructor(val activity: WelcomeActivity_) : Observer<T> {
    override fun onChanged(t: T) {
        activity.apply {
            //判断登录状态，如果已登录过则跳转首页，否则跳转登录页面
            if (mmkv.decodeBool("LOGINSUCCESS")) {
                // The cast runs only on this branch, so the value's type matters only for
                // logged-in users.
                startActivity(Intent(mContext, if ((t as ReplaceUIBean).data == 1) MainActivity::class.java else HomeActivity::class.java))
            } else {
                startActivity(Intent(mContext, LoginActivity::class.java))
            }
                findViewById<FrameLayout>(R.id.splash_container)
                    .removeAllViews()

            finish()}
    }


}
