/*
 * Writes app beans into an Android Parcel and reads them back through their CREATORs, checking
 * that each copy equals the original. roundTrip rewinds the parcel to position 0 between the write
 * and the read, which createFromParcel needs to start at the first field, and recycles the parcel
 * afterwards.
 */
package com.galranix.kanyikan

import android.os.Parcel
import android.os.Parcelable
import com.galranix.common.bean.RecordsData
import com.galranix.common.bean.SectionsData
import com.galranix.common.bean.VideosData
import com.galranix.common.bean.VideosData_
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The beans that screens hand on in intents survive a parcel. */
@RunWith(RobolectricTestRunner::class)
class ParcelTest {
    private fun <T : Parcelable> roundTrip(value: T, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        value.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        return creator.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun beansComeBackEqual() {
        val sections = listOf(SectionsData(11, 1, "第1节", "u1"), SectionsData(12, 1, "第2节", "u2"))
        val record = RecordsData("课", "cover", "张老师", sections)
        assertEquals(record, roundTrip(record, RecordsData.CREATOR))
        // An empty cover, teacher and section list must come back as the same empty values, not as
        // nulls.
        assertEquals(RecordsData("课", "", "", emptyList()), roundTrip(RecordsData("课", "", "", emptyList()), RecordsData.CREATOR))
        val video = VideosData_(7, "片", "pic", "正片\$x?url=y", "动作", "大陆", "国语", "2020", "甲", "简介", "内容")
        val page = VideosData(listOf(video, VideosData_(8, "片2")), true, 23)
        assertEquals(page, roundTrip(page, VideosData.CREATOR))
        // Flipping is_first_page to false shows the flag is really written and read, not left at a
        // default.
        assertEquals(false, roundTrip(page.copy(is_first_page = false), VideosData.CREATOR).is_first_page)
    }
}
