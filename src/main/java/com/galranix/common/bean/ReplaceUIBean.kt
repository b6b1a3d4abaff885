/*
 * Holds an integer status code, a message and a single integer data value.
 */
package com.galranix.common.bean

data class ReplaceUIBean(
    var code: Int,
    var msg: String,
    var data:Int
)
