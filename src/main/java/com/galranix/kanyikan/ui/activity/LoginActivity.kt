/*
 * Validates a phone number and password, sends them to LoginViewModel.login, and on an "OK" reply
 * stores the user data and a login flag in mmkv before attaching LoginObserver. The result goes
 * from a coroutine in the view model's scope into a LiveData made for that click, whose observer
 * stores the state and hides the progress bar. The same onClick also opens
 * RegisteredOrForgetPassActivity in one of two modes.
 */
package com.galranix.kanyikan.ui.activity

import android.content.Intent
import android.view.View
import android.widget.ProgressBar
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.update.dialog.VersionDialogHolder.showToast
import app.ui.binding.LoginObserver
import com.galranix.common.base.BaseActivity
import com.galranix.common.bean.UserInfoBean
import com.galranix.kanyikan.R
import com.galranix.kanyikan.ui.model.LoginViewModel
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.RegexUtils
import kotlinx.android.synthetic.main.activity_login.*
import kotlinx.coroutines.launch

class LoginActivity : BaseActivity(), View.OnClickListener {

    /**
     * Assigned in initView, then used both as the Context for intents and as the LifecycleOwner
     * for observers; reading it before initView has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mContext: LoginActivity

    private val viewModel: LoginViewModel by viewModels()

    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }

    override fun releaseResources() {
    }

    /** What LoginObserver opens the home screen from. */
    inner class LoginCallback {
        val activity get() = this@LoginActivity
    }

    override fun initView() {
        mContext = this
        titleName.text = "登录"
        login.setOnClickListener(this)
        forget_pass.setOnClickListener(this)
        registered.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.login -> {
                val phone = user_id.text.toString()
                val pass = pass_word.text.toString()
                when {
                    // Checks run in order and the first failure shows its toast and stops, so no
                    // request is sent until the phone is non-blank, passes RegexUtils.isMobileSimple,
                    // and the password is non-blank.
                    phone.isBlank() -> showToast(getString(R.string.user_null))
                    !RegexUtils.isMobileSimple(phone) -> showToast(getString(R.string.phone_wrong))
                    pass.isBlank() -> showToast(getString(R.string.pass_null))
                    else -> {
                        findViewById<ProgressBar>(com.galranix.common.R.id.progress).visibility = View.VISIBLE
                        // Each click makes a new LiveData that carries this one login result from
                        // the coroutine to the observer below.
                        val loginResult = MutableLiveData<Any>()
                        viewModel.viewModelScope.launch {
                            loginResult.value = viewModel.login(pass, phone)
                        }
                        // The observer is registered after launch, but LiveData hands its latest
                        // value to a newly active observer, so a result set before this line is
                        // still received.
                        loginResult.observe(this, Observer { response ->
                            val result = response as UserInfoBean
                            if ("OK" == result.msg) {
                                // Both mmkv entries are written before LoginObserver is attached,
                                // so they are already stored when it first receives a value.
                                mmkv.putString("USER_INFO_", GsonUtils.toJson(result.data))
                                showMessage("登录成功")
                                mmkv.putBoolean("LOGINSUCCESS", true)
                                viewModel.loginLiveData().observe(mContext, LoginObserver(LoginCallback()))
                            } else {
                                showMessage(result.msg)
                            }
                            findViewById<ProgressBar>(com.galranix.common.R.id.progress).visibility = View.GONE
                        })
                    }
                }
            }
            R.id.forget_pass -> {
                // forget_pass passes 0 and registered passes 1 under REGISTEREDORFORGETPASS, so
                // one target activity serves both flows and is told which one by this value.
                val intent = Intent(mContext, RegisteredOrForgetPassActivity::class.java)
                intent.putExtra("REGISTEREDORFORGETPASS", 0)
                startActivity(intent)
            }
            R.id.registered -> {
                val intent = Intent(mContext, RegisteredOrForgetPassActivity::class.java)
                intent.putExtra("REGISTEREDORFORGETPASS", 1)
                startActivity(intent)
            }
        }
    }
}
