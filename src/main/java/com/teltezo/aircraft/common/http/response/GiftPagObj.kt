/*
 * Carries five nullable strings read from the JSON keys bs, dgT, fs, fsOverlay and bsCover, and
 * makes them Parcelable for passing between Android components.
 */
package com.teltezo.aircraft.common.http.response

import android.os.Parcel
import android.os.Parcelable
import unnamed.JsonField
import unnamed.ParcelCreator3

data class GiftPagObj(
    @JsonField("bs")
    val bs: String? = null,
    @JsonField("dgT")
    val dgT: String? = null,
    @JsonField("fs")
    val fs: String? = null,
    @JsonField("fsOverlay")
    val fsOverlay: String? = null,
    @JsonField("bsCover")
    val bsCover: String? = null,
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Fields are written in declaration order; the CREATOR must read them back in this same order,
     * or values land in the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.bs)
        parcel.writeString(this.dgT)
        parcel.writeString(this.fs)
        parcel.writeString(this.fsOverlay)
        parcel.writeString(this.bsCover)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<GiftPagObj> =
            ParcelCreator3(12.toByte()) as Parcelable.Creator<GiftPagObj>
    }
}
