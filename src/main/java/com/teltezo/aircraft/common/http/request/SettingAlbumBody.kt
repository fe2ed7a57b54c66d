/*
 * Album setting request body that is sent as JSON and can also be passed through a Parcel.
 */
package com.teltezo.aircraft.common.http.request

import android.os.Parcel
import android.os.Parcelable
import unnamed.JsonName
import unnamed.ParcelCreator4

data class SettingAlbumBody(@field:JsonName("id") var id: Long,
                            @field:JsonName("viewRequire")
                            var viewRequire: String,
                            @field:JsonName("fuzzyUrl") var fuzzyUrl: String): Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes id, viewRequire and fuzzyUrl in that order, and the CREATOR must read them back in
     * the same order or the fields get swapped.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(viewRequire)
        dest.writeString(fuzzyUrl)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SettingAlbumBody> = ParcelCreator4(3.toByte()) as Parcelable.Creator<SettingAlbumBody>
    }
}
