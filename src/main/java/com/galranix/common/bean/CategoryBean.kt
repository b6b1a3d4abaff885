/*
 * Response wrapper holding a code, a message and a list of category entries.
 */
package com.galranix.common.bean

data class CategoryBean(var code:Int,
                        var msg:String,
                        var data:MutableList<CategoryData>)
