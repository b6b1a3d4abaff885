/*
 * App check response wrapper carrying a code, a message and one CheckAppData payload.
 */
package com.galranix.common.bean

data class CheckAppBean(var code:Int = 0,
                        var msg:String = ""
                        ,var data:CheckAppData)
