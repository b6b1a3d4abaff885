/*
 * Makes a record of name, cover, teacherAme and its sections parcelable. It writes the three
 * strings, then the section count, then each SectionsData in its own parcel format, and Creator
 * reads them back in exactly that order.
 */
package com.galranix.common.bean

import android.os.Parcel
import android.os.Parcelable

data class RecordsData(
    var name: String,
    var cover: String,
    var teacherAme: String,
    var sections: List<SectionsData>
): Parcelable
{
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(cover)
        dest.writeString(teacherAme)
        // The count comes first so that createFromParcel knows how many sections to read. An empty
        // list writes 0.
        dest.writeInt(sections.size)
        sections.forEach{ it.writeToParcel(dest, 0) }
    }
    override fun describeContents() = 0;
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecordsData> = Creator()
    }
    class Creator: Parcelable.Creator<RecordsData> {
        override fun createFromParcel(src: Parcel): RecordsData {
            // Reads must follow writeToParcel's order. The !! throws if a null string is read.
            val name = src.readString()!!
            val cover = src.readString()!!
            val teacherAme = src.readString()!!
            val mutableListSize = src.readInt()
            val mutableList = ArrayList<SectionsData>(mutableListSize)
            // When the size is 0 the range 1..0 is empty, so nothing is read. A size of 2 reads
            // two sections.
            for (i in 1..mutableListSize) {
                mutableList.add(SectionsData.CREATOR.createFromParcel(src))
            }
            return RecordsData(name, cover, teacherAme, mutableList)
        }
        override fun newArray(size: Int): Array<RecordsData?> {
            return arrayOfNulls(size)
        }
    }
}
