/*
 * Holds a city and province pair mapped from JSON and written to a Parcel as city, then province;
 * either may be null.
 */
package com.teltezo.aircraft.common.data.entity

import android.os.Parcel
import android.os.Parcelable
import unnamed.MultiTypeParcelCreator
import unnamed.SerializedName

data class NearByViewSource(
    @SerializedName("city")
    var city: String? = null,
    @SerializedName("province")
    var province: String? = null): Parcelable {

    /**
     * A reader must take the two strings back in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(city)
        parcel.writeString(province)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NearByViewSource> = MultiTypeParcelCreator(4) as Parcelable.Creator<NearByViewSource>
    }
}
