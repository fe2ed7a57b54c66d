/*
 * Describes a chat identity that Gson reads from JSON and that Android passes between components
 * as a Parcelable. writeToParcel writes the ten fields in declaration order, with booleans as
 * ints. Reading back goes through the shared CREATOR, which must consume that same order. Empty
 * gives one all-default instance.
 */
package com.teltezo.aircraft.common.http.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import unnamed.ParcelCreator2

data class VestIdentity(
    @field:SerializedName("gender")
    val gender: String? = null,
    @field:SerializedName("icon")
    val icon: String? = null,
    @field:SerializedName("name")
    val name: String? = null,
    @field:SerializedName("allowAnonymousChat")
    val allowAnonymousChat: Boolean = false,
    @field:SerializedName("anonymous")
    val anonymous: Boolean = false,
    @field:SerializedName("avatarMode")
    val avatarMode: String? = null,
    @field:SerializedName("participantId")
    val participantId: String? = null,
    @field:SerializedName("profileEnabled")
    val profileEnabled: Boolean = false,
    @field:SerializedName("expiresInSeconds")
    val expiresInSeconds: Long = 0L,
    @field:SerializedName("reservationToken")
    val reservationToken: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Any change to the fields or to this order must be matched on the read side, or later values
     * will land in the wrong fields when unparcelled.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(gender)
        dest.writeString(icon)
        dest.writeString(name)
        // Booleans go out as ints: true is written as 1 and false as 0.
        dest.writeInt(if (allowAnonymousChat) 1 else 0)
        dest.writeInt(if (anonymous) 1 else 0)
        dest.writeString(avatarMode)
        dest.writeString(participantId)
        dest.writeInt(if (profileEnabled) 1 else 0)
        dest.writeLong(expiresInSeconds)
        dest.writeString(reservationToken)
    }

    companion object {
        // Shared creator; the byte selects which type it builds
        @JvmField
        val CREATOR: Parcelable.Creator<VestIdentity> = ParcelCreator2(1.toByte()) as Parcelable.Creator<VestIdentity>

        /**
         * Shared default instance with null strings, false flags and zero expiry, for places that
         * need a non-null VestIdentity.
         */
        @JvmField
        val Empty: VestIdentity = VestIdentity()
    }
}
