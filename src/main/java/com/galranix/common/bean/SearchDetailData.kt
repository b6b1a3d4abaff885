/*
 * Gson maps the JSON key named Videos onto the videos field.
 */
package com.galranix.common.bean

import com.google.gson.annotations.SerializedName

data class SearchDetailData(
    @SerializedName("Videos") var videos: VideosData_
)
