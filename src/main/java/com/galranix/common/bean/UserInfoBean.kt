/*
 * Wraps a status code, message and one UserData record.
 */
package com.galranix.common.bean

data class UserInfoBean(
    var code:Int,//状态码
    var msg:String,//提示信息
    var data :UserData
)
