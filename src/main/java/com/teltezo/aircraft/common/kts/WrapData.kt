package com.teltezo.aircraft.common.kts

import android.os.Parcel
import android.os.Parcelable
import unnamed.ParcelCreator2
import unnamed.SerializedName

/**
 * Wraps one value, so that a cached value (a config, a city list, a time) is stored and read back
 * as {"data": ...} with its full generic type.
 */
data class WrapData<T>(
    @SerializedName("data")
    val data: T,
) : Parcelable {

    // ParcelCreator2 case 5 reads it back with readValue.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(data)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WrapData<*>> = ParcelCreator2(5.toByte()) as Parcelable.Creator<WrapData<*>>
    }
}
