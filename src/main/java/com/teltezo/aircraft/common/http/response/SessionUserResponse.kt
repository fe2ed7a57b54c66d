/*
 * Holds an account response decoded from JSON by Gson and moves it between Android components
 * through a Parcel. The Parcel constructor reads fields in the same order that writeToParcel
 * writes them. The nullable user and category list are each preceded by a 0/1 marker, so an absent
 * value reads back as null. CREATOR rebuilds instances from a Parcel and holds a shared default
 * Empty instance.
 */
package com.teltezo.aircraft.common.http.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.teltezo.aircraft.common.data.entity.UserEntity
import unnamed.EventSource

data class SessionUserResponse(
    @SerializedName("accountId")
    override var id: String = "",
    @SerializedName("user")
    val user: UserEntity? = null,
    @SerializedName("totalUnlockGiftPercent")
    val totalUnlockGiftPercent: Int = 0,
    @SerializedName("unlockGiftCategories")
    val unlockGiftCategories: List<UnlockGiftCategory>? = null,
): EventSource<String>, Parcelable {
    /**
     * This is a read-only alias of id with no backing field, so it follows any later change to the
     * mutable id.
     */
    val accountId get() = id

    /**
     * orEmpty keeps id non-null even if the Parcel holds a null string at this position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().orEmpty(),
        parcel.readInt().takeIf { it == 1 }?.let { UserEntity.CREATOR.createFromParcel(parcel) },
        parcel.readInt(),
        // a 0/1 presence marker precedes the size and the items
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { UnlockGiftCategory.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(user?.let { 1 } ?: 0)
        user?.writeToParcel(parcel, flags)
        parcel.writeInt(totalUnlockGiftPercent)
        parcel.writeInt(unlockGiftCategories?.let { 1 } ?: 0)
        // The size is written only when the list exists, which matches the constructor. For a
        // two-item list the stream holds 1, then 2, then both items.
        unlockGiftCategories?.let { parcel.writeInt(it.size) }
        unlockGiftCategories?.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SessionUserResponse> {
        @JvmField
        val Empty = SessionUserResponse()

        override fun createFromParcel(parcel: Parcel): SessionUserResponse {
            return SessionUserResponse(parcel)
        }

        override fun newArray(size: Int): Array<SessionUserResponse?> {
            return arrayOfNulls(size)
        }
    }
}
