/*
 * Pairs an integer image value with a text content string.
 */
package com.galranix.common.bean

data class VideoImgBean(
    var img:Int=0,
    var content:String="",
)
