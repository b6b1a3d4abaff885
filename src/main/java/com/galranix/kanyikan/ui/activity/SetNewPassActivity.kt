/*
 * Lets the user set a new password through LoginViewModel.setPass. When the returned LiveData
 * emits "OK", the "LOGINSUCCESS" entry is removed from mmkv, every activity is finished and
 * LoginActivity starts, so the user must sign in again. Any other string is shown as the message.
 */
package com.galranix.kanyikan.ui.activity

import android.content.Intent

import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatEditText

import com.galranix.common.base.BaseActivity
import com.galranix.kanyikan.R
import com.galranix.kanyikan.ui.model.LoginViewModel
import com.coorchice.library.SuperTextView

import com.blankj.utilcode.util.ActivityUtils

class SetNewPassActivity : BaseActivity() {

    private val viewModel: LoginViewModel by viewModels()

    private lateinit var context: SetNewPassActivity

    override fun getLayoutId(): Int {
        return R.layout.activity_setnewpass
    }

    override fun releaseResources() {

    }

    override fun initView() {
        context = this
        titleName.text = "更改密码"
        findViewById<SuperTextView>(R.id.newpass_sure).setOnClickListener {
             val  text=findViewById<AppCompatEditText>(R.id.newpass_edit).text
            // Whitespace-only input is rejected, but non-blank text is sent untrimmed.
            if (text.isNullOrEmpty() || text.isBlank()){
                showMessage("新密码为空")
            }else{
                val setPassResult=viewModel.setPass(text.toString())
                setPassResult.observe(this,androidx.lifecycle.Observer {
                    val status=it as String
                    if ("OK"==status){
                        showMessage("新密码设置成功,请重新登录")
                        mmkv.remove("LOGINSUCCESS")
                        // Finishing all activities before starting LoginActivity leaves the login
                        // screen as the only one open.
                        ActivityUtils.finishAllActivities()
                        startActivity(Intent(context,LoginActivity::class.java))
                    }else{
                        showMessage(status)
                    }
                })
            }
        }
    }
}
