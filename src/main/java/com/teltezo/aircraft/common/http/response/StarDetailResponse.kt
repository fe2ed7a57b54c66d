/*
 * Holds one message record decoded from JSON and parcels it. The record has image links, text, a
 * message id, deletion flags for owner and receiver, a send time, sender details and a star index
 * and number. writeToParcel and the Parcel constructor must stay in matching order, because Parcel
 * values carry no names. Nullable strings round-trip as null, and the two booleans travel as ints.
 */
package com.teltezo.aircraft.common.http.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StarDetailResponse(
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("imageSmall")
    val imageSmall: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("msgId")
    val msgId: String? = null,
    @SerializedName("ownerDeleted")
    val ownerDeleted: Boolean = false,
    @SerializedName("receiverDeleted")
    val receiverDeleted: Boolean = false,
    @SerializedName("sendTime")
    val sendTime: Long = 0L,
    @SerializedName("senderGender")
    val senderGender: String? = null,
    @SerializedName("senderIcon")
    val senderIcon: String? = null,
    @SerializedName("senderId")
    val senderId: Long = 0L,
    @SerializedName("senderName")
    val senderName: String? = null,
    @SerializedName("starIndex")
    val starIndex: Int = 0,
    @SerializedName("starNo")
    val starNo: String? = null
): Parcelable {
    /**
     * The reads follow the primary constructor's parameter order, which matches the write order.
     * Swapping two reads of the same type, such as image and imageSmall, would not fail. It would
     * silently swap their values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() == 1,
        parcel.readInt() == 1,
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
        parcel.writeString(imageSmall)
        parcel.writeString(message)
        parcel.writeString(msgId)
        parcel.writeInt(if (ownerDeleted) 1 else 0)
        parcel.writeInt(if (receiverDeleted) 1 else 0)
        // sendTime and senderId are written as longs. Reading either one as an int would shift
        // every field that follows.
        parcel.writeLong(sendTime)
        parcel.writeString(senderGender)
        parcel.writeString(senderIcon)
        parcel.writeLong(senderId)
        parcel.writeString(senderName)
        // starIndex is a plain int between two strings. The constructor reads it with readInt at
        // the same position.
        parcel.writeInt(starIndex)
        parcel.writeString(starNo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StarDetailResponse> {
        override fun createFromParcel(parcel: Parcel): StarDetailResponse {
            return StarDetailResponse(parcel)
        }

        override fun newArray(size: Int): Array<StarDetailResponse?> {
            return arrayOfNulls(size)
        }
    }

}
