/*
 * Describes a chat target, an owner id plus a user, written to a Parcel in field order and read
 * back through the shared CREATOR.
 */
package com.teltezo.aircraft.common.http.response

import android.os.Parcel
import android.os.Parcelable
import com.teltezo.aircraft.common.data.entity.UserEntity
import unnamed.ParcelCreator
import unnamed.SerializedName

data class ChatResponse(
    @SerializedName("ownerId")
    val ownerId: String? = null,
    @SerializedName("target")
    val target: UserEntity? = null,
    @SerializedName("type")
    val type: String? = "session",
) : Parcelable {

    companion object {
        // Shared creator, selected by type code
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ChatResponse> =
            ParcelCreator(24) as Parcelable.Creator<ChatResponse>
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(ownerId)
            // A 1 or 0 flag marks whether target follows. The type written after it defaults to
            // "session" only when omitted at construction; an explicit null is written as null.
            target?.run {
                dest.writeInt(1)
                writeToParcel(dest, flags)
            } ?: dest.writeInt(0)
            writeString(type)
        }
    }
}
