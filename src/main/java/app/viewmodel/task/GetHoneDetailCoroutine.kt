package app.viewmodel.task

import app.api.RetrofitClient
import com.galranix.kanyikan.ui.model.MessageViewModel

suspend fun MessageViewModel.GetHoneDetailCoroutine(typeId:Int) {
     val payH: MutableMap<String, Any?> =HashMap()
     // type_id is the only field in the request body.
     payH["type_id"] =typeId
     val data=this.apiService.postType(url, RetrofitClient.instance().createRequestBody(payH))
    // This call checks "Success" rather than "OK"; any other msg posts nothing.
    if("Success"==data.msg){
         typeLiveData.postValue(data.data)
    }

}
