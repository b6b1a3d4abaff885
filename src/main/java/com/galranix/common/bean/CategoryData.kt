/*
 * One category entry: a numeric id and a name, both with defaults.
 */
package com.galranix.common.bean

data class CategoryData(var id:Int = 0,
                        var name:String = "")
