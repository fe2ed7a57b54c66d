/*
 * Pairs a label with its type, both read from JSON, and makes the pair Parcelable.
 */
package com.teltezo.aircraft.common.http.response

import android.os.Parcel
import android.os.Parcelable
import unnamed.JsonKey
import unnamed.ParcelCreator3

data class DirectBallDisplayLabel(
    @field:JsonKey("label") val label: String? = null,
    @field:JsonKey("type") val type: String? = null
): Parcelable {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<DirectBallDisplayLabel> =
            ParcelCreator3(8.toByte()) as Parcelable.Creator<DirectBallDisplayLabel>
    }

    override fun describeContents(): Int { return 0 }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Label is written before type, and null strings are written as well, so the creator must
        // read two strings back in this same order.
        parcel.writeString(label)
        parcel.writeString(type)
    }
}
