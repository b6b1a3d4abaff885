/*
 * Calls phoneLogin and posts the whole response to liveData whether it succeeded or not, leaving
 * the check to the observer.
 */
package app.viewmodel.task

import androidx.lifecycle.MutableLiveData
import com.galranix.kanyikan.ui.model.LoginViewModel

suspend fun LoginViewModel.LoginCoroutine(pass:String, phone: String, liveData: MutableLiveData<Any?>) {
    val data=this.apiService.phoneLogin(pass,phone)
    liveData.postValue(data)
}
