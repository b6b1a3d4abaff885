/*
 * Sends type_id in a request body to subtypes_url. When the reply's msg is Success, not OK as in
 * the other tasks, it posts the data to the view model's typeLiveData.
 */
package app.viewmodel.task

import app.api.RetrofitClient
import com.galranix.kanyikan.ui.model.MessageViewModel

suspend fun MessageViewModel.GetHomeDetailCoroutine(typeId:Int) {
     val requestBodyMap: MutableMap<String, Any?> =HashMap()
     requestBodyMap["type_id"] =typeId
     val data=this.apiService.postType(subtypes_url, RetrofitClient.instance().createRequestBody(requestBodyMap))
    if("Success"==data.msg){
         typeLiveData.postValue(data.data)
    }

}
