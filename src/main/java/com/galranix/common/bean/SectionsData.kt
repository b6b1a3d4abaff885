/*
 * Describes a section by id, courseId, name and video URL. It is written to a Parcel as two ints
 * followed by two strings, and Creator reads them back in that same order.
 */
package com.galranix.common.bean

import android.os.Parcel
import android.os.Parcelable

data class SectionsData(
    var id: Int,
    var courseId: Int,
    var name: String,
    var videoUrl: String
)
    :Parcelable
{
    // Make it parcelable
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(courseId)
        dest.writeString(name)
        dest.writeString(videoUrl)
    }
    override fun describeContents() = 0
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SectionsData> = Creator()
    }
    class Creator: Parcelable.Creator<SectionsData> {
        /**
         * RecordsData calls this for each nested section, so any field you add must sit at the
         * same position here and in writeToParcel.
         */
        override fun createFromParcel(src: Parcel): SectionsData {
            val id = src.readInt()
            val courseId = src.readInt()
            // The !! throws if the parcel holds a null string at this position.
            val name = src.readString()!!
            val videoUrl = src.readString()!!
            return SectionsData(id, courseId, name, videoUrl)
        }
        override fun newArray(size: Int): Array<SectionsData?> {
            return arrayOfNulls(size)
        }
    }
}
