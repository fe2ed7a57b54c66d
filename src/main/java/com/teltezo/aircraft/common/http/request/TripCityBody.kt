/*
 * Holds three optional trip strings (arrival city, departure city and trip target) as a request
 * body that can also be written to a Parcel.
 */
package com.teltezo.aircraft.common.http.request

import android.os.Parcel
import android.os.Parcelable
import unnamed.ParcelCreator4
import unnamed.SerializedName

data class TripCityBody(
    @SerializedName("tripArrivalCity")
    var tripArrivalCity: String? = null,
    @SerializedName("tripFromCity")
    var tripFromCity: String? = null,
    @SerializedName("tripTarget")
    var tripTarget: String? = null,
) : Parcelable{

    /**
     * Writes arrival, from, then target. Each may be null, so a default-constructed body parcels
     * as three nulls.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tripArrivalCity)
        parcel.writeString(tripFromCity)
        parcel.writeString(tripTarget)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TripCityBody> = ParcelCreator4(23.toByte()) as Parcelable.Creator<TripCityBody>
    }
}
