package com.galranix.common.bean

/**
 * Every field has a default, so a no-argument constructor exists.
 */
data class UserData(
    var id: Int = 0, //id
    var wxNickname: String = "", //昵称
    var wxAvatar: String = "", //头像
    var phone: String = "", //手机号
    var myInviteCode: String = "", //我的邀请码
    var parentInviteCode: String = "", //父邀请码
    var vipTime: String = "", //vip到期时间
    var money: String = "", //余额
    var token: String = ""
)
