/*
 * App check payload: a path, an integer foreUpdateApp defaulting to 1, and content text.
 */
package com.galranix.common.bean

data class CheckAppData(var path:String = "",
                        var foreUpdateApp:Int = 1,
                        var content:String)
