package com.teltezo.aircraft.common.http.response

import android.os.Parcel
import android.os.Parcelable
import unnamed.ParcelCreator2
import unnamed.wo4

data class VestIdentity(
    @field:wo4("gender")
    val gender: String? = null,
    @field:wo4("icon")
    val icon: String? = null,
    @field:wo4("name")
    val name: String? = null,
    @field:wo4("allowAnonymousChat")
    val allowAnonymousChat: Boolean = false,
    @field:wo4("anonymous")
    val anonymous: Boolean = false,
    @field:wo4("avatarMode")
    val avatarMode: String? = null,
    @field:wo4("participantId")
    val participantId: String? = null,
    @field:wo4("profileEnabled")
    val profileEnabled: Boolean = false,
    @field:wo4("expiresInSeconds")
    val expiresInSeconds: Long = 0L,
    @field:wo4("reservationToken")
    val reservationToken: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The write order is the parcel format: the creator must read these ten values back in exactly
     * this order and with these types.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(gender)
        dest.writeString(icon)
        dest.writeString(name)
        // Booleans are written as ints, 1 for true and 0 for false.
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
        val CREATOR: Parcelable.Creator<VestIdentity> = ParcelCreator2(1.toByte())

        /**
         * One shared all-default instance, reusable because every property is read-only.
         */
        @JvmField
        val Empty: VestIdentity = VestIdentity()
    }
}
