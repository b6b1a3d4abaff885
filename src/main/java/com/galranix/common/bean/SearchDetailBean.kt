/*
 * Wraps a request id, code and message around one SearchDetailData payload.
 */
package com.galranix.common.bean

data class SearchDetailBean(
    var req_id: String,
    var code: Int,
    var msg: String,
    var data: SearchDetailData
)
