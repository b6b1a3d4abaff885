/*
 * Requests courses for a category and page, passing a fixed 21 as the third argument, and posts
 * the data only when msg is OK.
 */
package app.viewmodel.task

import androidx.lifecycle.MutableLiveData
import com.galranix.kanyikan.ui.model.CodeViewModel

suspend fun CodeViewModel.GetCourseCoroutine(categoryId:Int,pageNo:Int, liveData: MutableLiveData<Any?>) {
    val data=this.apiService.getCourse(categoryId,pageNo,21)
    if("OK"==data.msg){
        liveData.postValue(data.data)
    }

}
