/*
 * Carries a request id, status code, message and a list of VideosData_ entries.
 */
package com.galranix.common.bean

data class SearchBean(
    var req_id: String="",
    var code: Int=0,
    var msg: String="",
    var data:List<VideosData_>
)
