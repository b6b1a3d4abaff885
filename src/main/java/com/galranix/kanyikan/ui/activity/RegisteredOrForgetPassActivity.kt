/*
 * Drives one screen for either registering or resetting a forgotten password, chosen by the
 * "REGISTEREDORFORGETPASS" int extra read in initView. That choice sets the title and the smsType
 * string sent with each verification-code request. Tapping the code button validates the phone,
 * starts a countdown tied to that button and asks LoginViewModel to send the SMS. Tapping confirm
 * validates every field and calls either resetPass or register, observing the returned LiveData
 * with ForgetPassObserver or RegisterObserver. myCountDownTimer is only assigned in initView, so
 * releaseResources relies on initView having run first.
 */
package com.galranix.kanyikan.ui.activity

import android.annotation.SuppressLint
import android.view.View
import android.widget.EditText

import androidx.appcompat.widget.AppCompatEditText
import androidx.activity.viewModels
import androidx.lifecycle.Observer

import com.galranix.common.base.BaseActivity
import app.ui.binding.ForgetPassObserver
import app.ui.binding.RegisterObserver
import app.ui.timer.CodeCountDownTimer
import com.galranix.kanyikan.R
import com.galranix.kanyikan.ui.model.LoginViewModel
import com.coorchice.library.SuperTextView

import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils

class RegisteredOrForgetPassActivity : BaseActivity() {

    private val viewModel: LoginViewModel by viewModels()

    private lateinit var myCountDownTimer: CodeCountDownTimer
    /**
     * The default matches the register branch, and initView overwrites it in both branches before
     * any tap can send it.
     */
    private var smsType="REGISTER"

    override fun getLayoutId(): Int {
        return R.layout.activity_registered_forget_pass
    }

    override fun releaseResources() {
        myCountDownTimer.cancel()
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        //0-表示忘记密码 1-表示注册
        val registeredOrForgetPass = intent.getIntExtra("REGISTEREDORFORGETPASS", 0)
        // The invitation field is disabled and unfocusable, then hidden in both branches below, so
        // register receives whatever text it holds without the user editing it.
        findViewById<AppCompatEditText>(R.id.invitation_code).apply {
            isFocusable = false
            isEnabled = false
            isFocusableInTouchMode = false
        }
        // A missing extra defaults to 0 and so opens forget-password mode; every non-zero value,
        // not only 1, selects registration.
        if (registeredOrForgetPass == 0) {
            titleName.text = "忘记密码"
            smsType="RETRIEVE_PASSWORD"
            findViewById<AppCompatEditText>(R.id.invitation_code).visibility = View.GONE
        } else {
            titleName.text = "注册"
            smsType="REGISTER"
            findViewById<AppCompatEditText>(R.id.invitation_code).visibility = View.GONE
        }

        val verification_code =findViewById<SuperTextView>(R.id.verification_code)
        // 60000 ms total with 1000 ms ticks gives 60 one-second steps, driven on the code button
        // itself.
        myCountDownTimer = CodeCountDownTimer(60000, 1000, verification_code,this)

        //点击获取验证码
        verification_code.setOnClickListener {
            val phone = findViewById<EditText>(R.id.phone).text //用户输入的手机账号
            // isNullOrEmpty catches null and "", while isBlank also rejects whitespace-only input
            // such as "   ".
            if (phone.isNullOrEmpty() || phone.isBlank()) {
                ToastUtils.showShort(getString(R.string.register_account))
            } else if(!RegexUtils.isMobileSimple(phone)){
                ToastUtils.showShort(getString(R.string.check_phone))
            }else {
                // The countdown starts before the request is made, whatever sendSms later reports.
                myCountDownTimer.start()
                viewModel.sendSms(phone.toString(),smsType)
                // The hasObservers check attaches the message observer only on the first valid
                // tap, so later taps reuse it rather than stacking duplicate toasts; every value
                // posted must be a String or the cast throws.
                if (!viewModel.messageLiveData.hasObservers()) viewModel.messageLiveData.observe(this,object :Observer<Any>{
                    override fun onChanged(t: Any?) {
                        val sendSmsResponse=t as String
                        showMessage(sendSmsResponse)
                    }
                })
            }
        }

        //点击完成
        findViewById<SuperTextView>(R.id.re_sure).setOnClickListener {
            val phone = findViewById<EditText>(R.id.phone).text //用户输入的手机账号
            val verificationCode =
                findViewById<EditText>(R.id.verification_code_edit).text //用户输入的验证码
            val newPassword =
                findViewById<EditText>(R.id.re_password).text //登录的新密码
            // Checks run in order and stop at the first failure, so one tap shows at most one
            // toast: phone present, phone format, code, then new password.
            if (phone.isNullOrEmpty() || phone.isBlank()) {
                ToastUtils.showShort(getString(R.string.register_account))
            }else if(!RegexUtils.isMobileSimple(phone)){
                ToastUtils.showShort(getString(R.string.check_phone))
            } else if (verificationCode.isNullOrEmpty() || verificationCode.isBlank()) {
                ToastUtils.showShort(getString(R.string.sure_code))
            } else if (newPassword.isNullOrEmpty() || newPassword.isBlank()) {
                ToastUtils.showShort(getString(R.string.please_new_password))
            } else {
                // The mode captured in initView is fixed for the screen's life; register takes the
                // invitation text first, then password, phone and code, while resetPass takes
                // password, phone and code.
                if (registeredOrForgetPass == 0) {
                    //请求忘记密码
                    val forgetResult=viewModel.resetPass(newPassword.toString(),phone.toString(),verificationCode.toString())
                    forgetResult.observe(this,ForgetPassObserver(this))
                } else {
                    //注册请求
                    val registerResult=viewModel.register(findViewById<AppCompatEditText>(R.id.invitation_code).text.toString(),newPassword.toString(),phone.toString(),verificationCode.toString())
                    registerResult.observe(this,RegisterObserver(this))
                }
            }
        }
    }
}
