/*
 * Sets a new password and posts only the reply's msg, not the whole response, to liveData.
 */
package app.viewmodel.task

import androidx.lifecycle.MutableLiveData
import com.galranix.kanyikan.ui.model.LoginViewModel

suspend fun LoginViewModel.SetPassCoroutine(newPass:String, liveData: MutableLiveData<Any?>) {
    val data=this.apiService.setNewPass(newPass)
    liveData.postValue(data.msg)
}
