/*
 * Holds the video catalogue state: endpoint URLs built from vod_base_url, LiveData that the task
 * objects post into, and launchers that hand this view model to each task. getVideoList instead
 * returns its own LiveData. A failure in any launch goes to logFailure, so a failed request leaves
 * its LiveData unchanged.
 */
package com.galranix.kanyikan.ui.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.api.ApiClient
import app.api.RetrofitClient
import app.viewmodel.task.GetTypesCoroutine
import app.viewmodel.task.GetVodCoroutine
import app.viewmodel.task.SearchCoroutine
import com.galranix.common.MyApp
import com.galranix.common.bean.TypeData_
import com.galranix.common.bean.VideosData
import com.galranix.common.bean.VideosData_
import com.galranix.kanyikan.R
import kotlinx.coroutines.launch

/**
 * The video catalogue, at the vod_base_url setting.
 */
class MessageViewModel : ViewModel() {
    val apiService = ApiClient.SingletonHolder.instance.service

    private val vodUrl = MyApp.instance.getString(R.string.vod_base_url)
    /**
     * Plain concatenation, so vod_base_url must end in "/" for each endpoint to become a path
     * segment under it.
     */
    val types_url = vodUrl + "types"
    val subtypes_url = vodUrl + "subtypes"
    val videos_url = vodUrl + "videos"
    val search_url = vodUrl + "search"
    val search_detail_url = vodUrl + "detail"

    /**
     * Filled by getTypes with the top-level types.
     */
    val typesLiveData = MutableLiveData<List<TypeData_>>()
    /**
     * Filled by GetHomeDetailCoroutine with a type's subtypes, and only when the reply's msg is
     * "Success".
     */
    val typeLiveData = MutableLiveData<List<TypeData_>>()
    val searchLiveData = MutableLiveData<List<VideosData_>>()
    val videosLiveData = MutableLiveData<VideosData_>()

    fun getTypes() {
        // The task object receives this view model, so it can use its URLs and post into its
        // LiveData.
        viewModelScope.launch(logFailure) { GetTypesCoroutine(this@MessageViewModel).getTypes() }
    }

    fun search(content: String) {
        viewModelScope.launch(logFailure) { SearchCoroutine(this@MessageViewModel, content).search() }
    }

    fun getVod(id: Int) {
        viewModelScope.launch(logFailure) { GetVodCoroutine(this@MessageViewModel, id).getVod() }
    }

    /** One page (from 0) of the videos of a type. */
    fun getVideoList(typeId: Int, page: Int): LiveData<VideosData> = liveData(logFailure) {
        // The JSON body is, for example, {"type_id":3,"page":0}.
        val body = RetrofitClient.instance().createRequestBody(mapOf("type_id" to typeId, "page" to page))
        val result = apiService.postVideo(videos_url, body)
        // Only "Success" emits. Any other msg leaves the returned LiveData without a value.
        if ("Success" == result.msg) emit(result.data)
    }
}
