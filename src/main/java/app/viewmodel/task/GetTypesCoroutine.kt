/*
 * Fetches types from the view model's types_url and posts the data to typesLiveData only when msg
 * equals "Success".
 */
package app.viewmodel.task

import com.galranix.common.bean.GetTypeBean
import com.galranix.kanyikan.ui.model.MessageViewModel

class GetTypesCoroutine(private val viewModel: MessageViewModel) {
    suspend fun getTypes() {
        val result: GetTypeBean = viewModel.apiService.getByUrl(viewModel.types_url)
        if ("Success" == result.msg) {
            viewModel.typesLiveData.postValue(result.data)
        }
    }
}
