package com.galranix.common.bean

/**
 * One entry of a UrlList response; sort and status are unchecked ints.
 */
data class UrlData(
    var id:Int,//id
    var parseUrl:String,//视频地址
    var sort:Int,//排序
    var status:Int//状态

)
