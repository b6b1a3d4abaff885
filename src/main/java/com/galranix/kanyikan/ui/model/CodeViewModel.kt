/*
 * Exposes course categories and course pages as LiveData. Each call starts a new task through
 * launchTask and returns a new LiveData, so callers must observe the one each call returns.
 */
package com.galranix.kanyikan.ui.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.api.ApiClient
import app.viewmodel.task.GetCategoryCoroutine
import app.viewmodel.task.GetCourseCoroutine
import com.galranix.common.bean.CategoryData
import com.galranix.common.bean.GetCourseData

class CodeViewModel : ViewModel() {
    val apiService = ApiClient.SingletonHolder.instance.service

    fun getCategory(): LiveData<List<CategoryData>> = launchTask { GetCategoryCoroutine(it) }

    fun getCourse(categoryId: Int, pageNo: Int): LiveData<GetCourseData?> =
        launchTask { GetCourseCoroutine(categoryId, pageNo, it) }
}
