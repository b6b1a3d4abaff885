/*
 * One page of course records, together with its total, size, current and pages counters.
 */
package com.galranix.common.bean

data class GetCourseData(var records:MutableList<RecordsData>,
                         var total:Int,
                         var size:Int,
                         var current:Int,
                         var pages:Int)
