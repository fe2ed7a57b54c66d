/*
 * Wraps a single nullable data string read from JSON and passes it between Android components as a
 * Parcelable.
 */
package com.teltezo.aircraft.common.http.response

import android.os.Parcel
import android.os.Parcelable
import unnamed.JsonField
import unnamed.ParcelCreator3

data class DyProfileResponse(
    @JsonField("data")
    var data: String? = null,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only data is written, so the CREATOR must read back exactly one string.
        parcel.writeString(this.data)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<DyProfileResponse> =
            ParcelCreator3(10.toByte()) as Parcelable.Creator<DyProfileResponse>
    }
}
