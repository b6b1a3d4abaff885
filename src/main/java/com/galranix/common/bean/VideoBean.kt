/*
 * Response holding a request id, code, message and one VideosData.
 */
package com.galranix.common.bean

data class VideoBean(
    var req_id:String= "",
   var code:Int=0,
    var msg:String="",
    var data :VideosData

)
