/*
 * Carries one nullable string from the JSON key "data" and can pass between Android components as
 * a Parcelable, with CREATOR rebuilding it through the Parcel constructor.
 */
package com.teltezo.aircraft.common.data.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserExistEntity(
    @SerializedName("data")
    val data: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null, so a missing value survives the round trip unchanged.
        parcel.writeString(data)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserExistEntity> {
        override fun createFromParcel(parcel: Parcel): UserExistEntity {
            return UserExistEntity(parcel)
        }

        override fun newArray(size: Int): Array<UserExistEntity?> {
            return arrayOfNulls(size)
        }
    }
}
