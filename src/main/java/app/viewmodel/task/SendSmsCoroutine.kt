/*
 * Requests an SMS code. An OK reply posts a success message to messageLiveData, while any other
 * reply shows a failure toast and posts nothing.
 */
package app.viewmodel.task

import com.blankj.utilcode.util.ToastUtils
import com.galranix.kanyikan.ui.model.LoginViewModel

suspend fun LoginViewModel.SendSmsCoroutine(phone:String,smsType:String) {
    val data=this.apiService.sendSms(phone,smsType)

    if("OK"==data.msg){
        messageLiveData.postValue("获取验证码成功")
    }else{
        ToastUtils.showShort("获取验证码失败")
    }


}
