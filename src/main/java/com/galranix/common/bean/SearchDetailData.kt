package com.galranix.common.bean

/**
 * Holds one VideosData_, whereas SearchBean holds a list.
 */
data class SearchDetailData(
    var Videos: VideosData_
)
