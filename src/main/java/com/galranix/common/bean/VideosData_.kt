/*
 * A Parcelable video record. writeToParcel writes vod_id and then the ten strings in constructor
 * order. Creator.createFromParcel reads them back in the same order. Any field that is added,
 * removed or moved must change both sides together.
 */
package com.galranix.common.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * One video of the catalogue. Parcel order is vod_id, then the strings in declaration order.
 */
data class VideosData_(
    var vod_id: Int = 0,
    var vod_name: String = "",
    var vod_pic: String = "",
    var vod_play_url: String = "",
    var vod_class: String = "",
    var vod_area: String = "",
    var vod_lang: String = "",
    var vod_year: String = "",
    var vod_actor: String = "",
    var vod_blurb: String = "",
    var vod_content: String = ""
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(vod_id)
        listOf(vod_name, vod_pic, vod_play_url, vod_class, vod_area, vod_lang, vod_year, vod_actor, vod_blurb, vod_content)
            .forEach { dest.writeString(it) }
    }

    /**
     * Reports no file descriptors in the parcel.
     */
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideosData_> = Creator()
    }

    class Creator : Parcelable.Creator<VideosData_> {
        override fun createFromParcel(src: Parcel): VideosData_ {
            val id = src.readInt()
            // List(10) runs its lambda for indexes 0 to 9 in order, matching the write order. A
            // null string read back becomes "", so rebuilt records never hold null fields.
            val s = List(10) { src.readString().orEmpty() }
            return VideosData_(id, s[0], s[1], s[2], s[3], s[4], s[5], s[6], s[7], s[8], s[9])
        }

        override fun newArray(size: Int): Array<VideosData_?> = arrayOfNulls(size)
    }
}
