/*
 * Fetches categories and posts their data to liveData only when msg equals OK; any other reply
 * posts nothing.
 */
package app.viewmodel.task

import androidx.lifecycle.MutableLiveData
import com.galranix.kanyikan.ui.model.CodeViewModel

suspend fun CodeViewModel.GetCategoryCoroutine(liveData: MutableLiveData<Any?>) {
    val data = apiService.getCategory()

    if ("OK" == data.msg) {

        liveData.postValue(data.data)
    }

}
