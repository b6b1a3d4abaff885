package com.galranix.kanyikan.ui.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.api.ApiClient
import app.viewmodel.task.LoginCoroutine
import app.viewmodel.task.RegisterCoroutine
import app.viewmodel.task.ResetPassCoroutine
import app.viewmodel.task.SendSmsCoroutine
import app.viewmodel.task.SetPassCoroutine
import com.blankj.utilcode.util.LogUtils
import com.galranix.common.MyApp
import com.galranix.common.bean.CheckAppData
import com.galranix.common.bean.ReplaceUIBean
import com.galranix.common.bean.UrlData
import com.galranix.kanyikan.R
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * What every launch of the view models shares: a failed call (a 401, no answer) is logged, and the app goes on.
 */
val logFailure = CoroutineExceptionHandler { _, throwable -> LogUtils.e("request failure==", throwable) }

/**
 * Runs a task coroutine of app.viewmodel.task in this view model's scope; the task posts its result
 * to the returned LiveData.
 */
@Suppress("UNCHECKED_CAST")
fun <T> ViewModel.launchTask(task: suspend (MutableLiveData<Any?>) -> Unit): LiveData<T> =
    MutableLiveData<Any?>().also { viewModelScope.launch(logFailure) { task(it) } } as LiveData<T>

class LoginViewModel : ViewModel() {
    val apiService = ApiClient.SingletonHolder.instance.service

    /** The result of a code request: set only when the server sent the code. */
    val messageLiveData = MutableLiveData<String>()

    /** The VIP parse lines, fetched when first observed. */
    val vipLineData: LiveData<List<UrlData>> = liveData(logFailure) {
        val result = apiService.getParseUrlList()
        if ("OK" == result.msg) emit(result.data)
    }

    /** appVersion: its data picks the video UI (1) or the course UI. */
    fun loginLiveData(): LiveData<ReplaceUIBean> = liveData(logFailure) { emit(apiService.getAppVersion()) }

    suspend fun login(pass: String, phone: String): Any? =
        MutableLiveData<Any?>().also { LoginCoroutine(pass, phone, it) }.asFlow().first()

    fun checkAppVersion(version: String): LiveData<CheckAppData> = liveData(logFailure) {
        emit(apiService.checkApp(MyApp.instance.getString(R.string.app_type), version).data)
    }

    fun sendSms(phone: String, smsType: String) {
        viewModelScope.launch(logFailure) { SendSmsCoroutine(phone, smsType) }
    }

    fun register(inviteCode: String, pass: String, phone: String, smsCode: String): LiveData<Any?> =
        launchTask { RegisterCoroutine(inviteCode, pass, phone, smsCode, it) }

    fun resetPass(newPass: String, phone: String, smsCode: String): LiveData<Any?> =
        launchTask { ResetPassCoroutine(newPass, phone, smsCode, it) }

    fun setPass(newPass: String): LiveData<Any?> = launchTask { SetPassCoroutine(newPass, it) }
}
