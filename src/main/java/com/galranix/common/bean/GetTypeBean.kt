/*
 * Carries a request id, status code, message and a list of TypeData_ entries.
 */
package com.galranix.common.bean

data class GetTypeBean(
    var req_id: String="",
    var code: Int=0,
    var  msg: String="",
    var data:List<TypeData_>
)
