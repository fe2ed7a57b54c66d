/*
 * Holds one Long read from the JSON key "data" and makes it Parcelable so it can pass between
 * Android components.
 */
package com.teltezo.aircraft.common.http.response

import android.os.Parcel
import android.os.Parcelable
import unnamed.JsonKey
import unnamed.ParcelCreator3

data class CreateTripResponse(
    @field:JsonKey("data") val data: Long = 0L
): Parcelable {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<CreateTripResponse> =
            ParcelCreator3(4.toByte()) as Parcelable.Creator<CreateTripResponse>
    }

    /**
     * Nothing in the parcel needs special handling, so the contents flag is 0.
     */
    override fun describeContents(): Int { return 0 }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only this one long goes into the parcel, so the creator must read back exactly one long.
        parcel.writeLong(data)
    }
}
