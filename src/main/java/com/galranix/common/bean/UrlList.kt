/*
 * Wraps a status code, message and a list of UrlData.
 */
package com.galranix.common.bean

data class UrlList(
  var code:Int,//状态码
    var msg:String,//提示信息
    var data :List<UrlData>,
)
