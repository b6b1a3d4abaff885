/*
 * Resets the password using the phone number and SMS code, then posts the full, unchecked response
 * to liveData for the observer to inspect.
 */
package app.viewmodel.task

import androidx.lifecycle.MutableLiveData
import com.galranix.kanyikan.ui.model.LoginViewModel

suspend fun LoginViewModel.ResetPassCoroutine( newPass:String, phone: String,smsCode  :String, liveData: MutableLiveData<Any?>) {
    val data =this.apiService.resetNewPass(
         newPass, phone, smsCode
    )
    liveData.postValue(data)
}
