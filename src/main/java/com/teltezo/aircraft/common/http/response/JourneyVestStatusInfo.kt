/*
 * Holds the anonymous-chat flag, a dynamic id, an optional identity and a status, and writes them
 * into a Parcel in a fixed order; reading back is done by the shared creator chosen by a type
 * byte.
 */
package com.teltezo.aircraft.common.http.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import unnamed.ParcelCreator3

data class JourneyVestStatusInfo(
    @SerializedName("allowAnonymousChat")
    val allowAnonymousChat: Boolean = false,
    @SerializedName("dynamicId")
    val dynamicId: Long = 0L,
    @SerializedName("identity")
    val identity: VestIdentity? = null,
    @SerializedName("status")
    val status: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (allowAnonymousChat) 1 else 0)
        parcel.writeLong(dynamicId)
        val identity = this.identity
        // Presence flag precedes the nullable identity
        if (identity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The identity writes its own fields inline, so they sit between the presence flag and
            // the status string.
            identity.writeToParcel(parcel, flags)
        }
        // The status may be null here.
        parcel.writeString(status)
    }

    companion object {
        // Shared creator; 22 selects this type
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = ParcelCreator3(22.toByte()) as Parcelable.Creator<JourneyVestStatusInfo>
        @JvmField
        val Empty = JourneyVestStatusInfo()
    }
}
