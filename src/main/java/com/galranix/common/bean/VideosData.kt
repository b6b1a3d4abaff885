/*
 * Carries a page of VideosData_ items with a first-page flag and total, and writes itself to a
 * Parcel and rebuilds itself from one by hand.
 */
package com.galranix.common.bean

import android.os.Parcel
import android.os.Parcelable

data class VideosData (
    var videos: List<VideosData_>,
    var is_first_page:Boolean=false,
    var total:Int,
    ): Parcelable {
    override fun describeContents(): Int {
        return  0
    }

    /**
     * Field order here must match the reads in createFromParcel exactly, because a Parcel stores
     * no field names.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
       dest.writeInt(videos.size)
        for (i in videos){
            i.writeToParcel(dest,0)
        }
       // Stored as 1 or 0; reading treats any nonzero int as true.
       dest.writeInt(if (is_first_page) 1 else 0)
        dest.writeInt(total)
    }
    companion object CREATOR : Parcelable.Creator<VideosData>{
        override fun createFromParcel(parcel: Parcel): VideosData {
           return  VideosData(
                // element count written first by writeToParcel
                videos = MutableList(parcel.readInt()){
                   return@MutableList VideosData_.CREATOR.createFromParcel(parcel)
               },
                is_first_page = parcel.readInt()!=0,
               total =parcel.readInt())
        }
        override fun newArray(size: Int): Array<VideosData?> {
          return arrayOfNulls(size)
        }
    }
}
