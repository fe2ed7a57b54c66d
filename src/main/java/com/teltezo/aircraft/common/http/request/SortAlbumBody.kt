/*
 * Sends album ids in their new order, as JSON or through a Parcel.
 */
package com.teltezo.aircraft.common.http.request

import android.os.Parcel
import android.os.Parcelable
import unnamed.JsonName
import unnamed.ParcelCreator4
import unnamed.ParcelHelper

data class SortAlbumBody(@field:JsonName("ids") var ids: List<Long>? = null) : Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // ids is copied to a local so the null check and the write see the same reference even
        // though the property is a var.
        val list = ids
        // A null list writes only the int 0 and no elements, so a reader must check that leading
        // int before reading longs.
        if(null == list) dest .writeInt(0)
        // writes the presence marker and list header, then each element
        else ParcelHelper.writeListHeader(dest, 1, list).forEach{ dest.writeLong((it as Number).toLong()) }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SortAlbumBody> = ParcelCreator4(10.toByte()) as Parcelable.Creator<SortAlbumBody>
    }
}
