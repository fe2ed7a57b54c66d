/*
 * Holds the result of sending a gift, as Gson fills it from JSON keys, and flattens it into an
 * Android Parcel so it can be passed between components. The top-level object carries up to three
 * optional log records, optional media info and a success flag. receivedFee reads acceptFee from
 * whichever log record is present. Each writeToParcel fixes a field order that its CREATOR must
 * read back in exactly the same order and with the same types.
 */
package com.teltezo.aircraft.common.http.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.teltezo.aircraft.common.http.request.CreateAlbumBody

data class SendGiftResponse(
    @SerializedName("encounterLog") val encounterLog: SendGiftResponseLog? = null,
    @SerializedName("encounterStatusLog") val encounterStatusLog: SendGiftResponseLog? = null,
    @SerializedName("giftSendLog") val giftSendLog: SendGiftResponseLog? = null,
    @SerializedName("mediaInfo") val mediaInfo: CreateAlbumBody? = null,
    @SerializedName("success") val success: Boolean = true,
) : Parcelable {

    /**
     * Takes acceptFee from giftSendLog first, then encounterLog, then encounterStatusLog, and is
     * null only when all three are null. For example, with giftSendLog null, encounterLog
     * acceptFee 5 and encounterStatusLog acceptFee 8, the result is 5.
     */
    val receivedFee: Int? get() = (giftSendLog ?: encounterLog ?: encounterStatusLog)?.acceptFee

    /**
     * One log record. It serves as the type for all three optional logs, so each log has the same
     * set of fields.
     */
    data class SendGiftResponseLog(
        @SerializedName("acceptFee") val acceptFee: Int = 0,
        @SerializedName("dealTime") val dealTime: Long = 0L,
        @SerializedName("giftCount") val giftCount: Double = 0.0,
        @SerializedName("giftId") val giftId: Int = 0,
        @SerializedName("id") val id: String = "",
        @SerializedName("payFee") val payFee: Int = 0,
        @SerializedName("status") val status: Int = 0,
        @SerializedName("t") val t: Long = 0L,
        @SerializedName("target") val target: Long = 0L,
        @SerializedName("targetParticipantId") val targetParticipantId: String? = null,
        @SerializedName("anonymousGift") val anonymousGift: Boolean = false,
        @SerializedName("orderNo") val orderNo: String? = null,
        @SerializedName("user") val user: Long = 0L,
        @SerializedName("viewSource") val viewSource: String = "",
        @SerializedName("viewSourceContent") val viewSourceContent: String = "",
        @SerializedName("wxRefuseGift") val wxRefuseGift: Int = 0,
        @SerializedName("wxRequire") val wxRequire: Boolean = false,
        @SerializedName("nextTimer") val nextTimer: Long = 0L,
        @SerializedName("type") val type: String = "",
        @SerializedName("version") val version: Int = 0,
        @SerializedName("relationId") val relationId: String = "",
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SendGiftResponseLog> =
                com.teltezo.aircraft.common.http.response.SendGiftResponseLogCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The write order is the wire format. Reordering, adding or dropping a write without
         * changing the creator shifts every later value.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(acceptFee)
            parcel.writeLong(dealTime)
            parcel.writeDouble(giftCount)
            parcel.writeInt(giftId)
            parcel.writeString(id)
            parcel.writeInt(payFee)
            parcel.writeInt(status)
            parcel.writeLong(t)
            parcel.writeLong(target)
            // writeString accepts null, so the nullable targetParticipantId and orderNo need no
            // presence flag.
            parcel.writeString(targetParticipantId)
            // Booleans are stored as an int, 1 for true and 0 for false.
            parcel.writeInt(if (anonymousGift) 1 else 0)
            parcel.writeString(orderNo)
            parcel.writeLong(user)
            parcel.writeString(viewSource)
            parcel.writeString(viewSourceContent)
            parcel.writeInt(wxRefuseGift)
            parcel.writeInt(if (wxRequire) 1 else 0)
            parcel.writeLong(nextTimer)
            parcel.writeString(type)
            parcel.writeInt(version)
            parcel.writeString(relationId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable child gets an int presence flag first: 0 means absent, and 1 means its
        // fields follow. The reader uses the flag to decide whether to read a nested object.
        if (encounterLog == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            encounterLog.writeToParcel(parcel, flags)
        }
        if (encounterStatusLog == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            encounterStatusLog.writeToParcel(parcel, flags)
        }
        if (giftSendLog == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            giftSendLog.writeToParcel(parcel, flags)
        }
        if (mediaInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // mediaInfo is written through CreateAlbumBody's own writeToParcel, so its layout
            // comes from that class.
            mediaInfo.writeToParcel(parcel, flags)
        }
        // success is written last, after all four flagged blocks.
        parcel.writeInt(if (success) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SendGiftResponse> = SendGiftResponseCreator()
    }
}
