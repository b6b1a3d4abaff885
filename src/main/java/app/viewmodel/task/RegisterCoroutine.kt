/*
 * Submits the invite code, password, phone and SMS code for registration, then posts the whole
 * response to liveData without checking msg.
 */
package app.viewmodel.task

import androidx.lifecycle.MutableLiveData
import com.galranix.kanyikan.ui.model.LoginViewModel

suspend fun LoginViewModel.RegisterCoroutine(inviteCode  :String, pass:String, phone: String,smsCode  :String, liveData: MutableLiveData<Any?>) {
    val data =this.apiService.register(
        inviteCode, pass,phone, smsCode
    )
    liveData.postValue(data)
}
