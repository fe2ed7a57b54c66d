/*
 * Wraps one numeric data value from a JSON response and parcels it as a single long. A missing
 * JSON field leaves the value at 0.
 */
package com.teltezo.aircraft.common.http.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SingleIdResponse(
    @SerializedName("data")
    var data: Long = 0L
): Parcelable {
    /**
     * This reads back exactly the one long that writeToParcel writes; there is no marker or count.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(data)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SingleIdResponse> {
        override fun createFromParcel(parcel: Parcel): SingleIdResponse {
            return SingleIdResponse(parcel)
        }

        override fun newArray(size: Int): Array<SingleIdResponse?> {
            return arrayOfNulls(size)
        }
    }

}
