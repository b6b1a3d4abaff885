/*
 * Sends the search text under the key "content" as a request body to search_url. When the reply's
 * msg is "Success", the result data is posted to searchLiveData.
 */
package app.viewmodel.task

import app.api.RetrofitClient
import com.galranix.common.bean.SearchBean
import com.galranix.kanyikan.ui.model.MessageViewModel
import java.util.HashMap
import okhttp3.RequestBody

class SearchCoroutine(private val viewModel: MessageViewModel, private val content: String) {
    suspend fun search() {
        val requestBodyMap = HashMap<String, Any>()
        requestBodyMap["content"] = content
        val body: RequestBody = RetrofitClient.instance().createRequestBody(requestBodyMap)
        val result: SearchBean = viewModel.apiService.postSearch(viewModel.search_url, body)
        // Any other msg is dropped silently, and searchLiveData keeps its previous value.
        if ("Success" == result.msg) {
            viewModel.searchLiveData.postValue(result.data)
        }
    }
}
