/*
 * Request body naming a target id and an icon string. It is serialized to JSON and can pass
 * between components as a Parcelable, with CREATOR rebuilding it from a Parcel.
 */
package com.teltezo.aircraft.common.http.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AvatarLikeBody(
    @SerializedName("target")
    var target: Long = 0,
    @SerializedName("icon")
    var icon: String? = null
) : Parcelable {
    /**
     * target is read first as a long and icon second, matching writeToParcel, so the two sides
     * must stay in step.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(target)
        parcel.writeString(icon)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AvatarLikeBody> {
        override fun createFromParcel(parcel: Parcel): AvatarLikeBody {
            return AvatarLikeBody(parcel)
        }

        override fun newArray(size: Int): Array<AvatarLikeBody?> {
            return arrayOfNulls(size)
        }
    }
}
