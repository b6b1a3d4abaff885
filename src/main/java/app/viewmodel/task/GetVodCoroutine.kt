/*
 * Requests the detail for one vod id. The id goes into a map under "vod_id", which is turned into
 * a request body, and the request is sent to search_detail_url.
 */
package app.viewmodel.task

import app.api.RetrofitClient
import com.galranix.common.bean.SearchDetailBean
import com.galranix.kanyikan.ui.model.MessageViewModel
import java.util.HashMap
import okhttp3.RequestBody

class GetVodCoroutine(private val viewModel: MessageViewModel, private val id: Int) {
    suspend fun getVod() {
        val requestBodyMap = HashMap<String, Any>()
        requestBodyMap["vod_id"] = id
        val body: RequestBody = RetrofitClient.instance().createRequestBody(requestBodyMap)
        val result: SearchDetailBean = viewModel.apiService.postSearchDetail(viewModel.search_detail_url, body)
        // Any msg other than "Success" posts nothing, so observers of videosLiveData keep their
        // previous value.
        if ("Success" == result.msg) {
            viewModel.videosLiveData.postValue(result.data.videos)
        }
    }
}
