/*
 * Course query response wrapper with a code, a message and one GetCourseData payload.
 */
package com.galranix.common.bean

data class GetCourseBean(var code:Int,
                         var msg:String , var data:GetCourseData
                         )
