package com.teltezo.aircraft.common.http.response

import android.os.Parcel
import android.os.Parcelable
import com.teltezo.aircraft.common.http.request.CreateAlbumBody
import unnamed.wo4

data class SendGiftResponse(
    @wo4("encounterLog") val encounterLog: SendGiftResponseLog? = null,
    @wo4("encounterStatusLog") val encounterStatusLog: SendGiftResponseLog? = null,
    @wo4("giftSendLog") val giftSendLog: SendGiftResponseLog? = null,
    @wo4("mediaInfo") val mediaInfo: CreateAlbumBody? = null,
    @wo4("success") val success: Boolean = true,
) : Parcelable {

    /**
     * The first non-null log wins, in the order giftSendLog, encounterLog, encounterStatusLog,
     * even if its acceptFee is 0. The result is null only when all three are null.
     */
    val receivedFee: Int? get() = (giftSendLog ?: encounterLog ?: encounterStatusLog)?.acceptFee

    data class SendGiftResponseLog(
        @wo4("acceptFee") val acceptFee: Int = 0,
        @wo4("dealTime") val dealTime: Long = 0L,
        @wo4("giftCount") val giftCount: Double = 0.0,
        @wo4("giftId") val giftId: Int = 0,
        @wo4("id") val id: String = "",
        @wo4("payFee") val payFee: Int = 0,
        @wo4("status") val status: Int = 0,
        @wo4("t") val t: Long = 0L,
        @wo4("target") val target: Long = 0L,
        @wo4("targetParticipantId") val targetParticipantId: String? = null,
        @wo4("anonymousGift") val anonymousGift: Boolean = false,
        @wo4("orderNo") val orderNo: String? = null,
        @wo4("user") val user: Long = 0L,
        @wo4("viewSource") val viewSource: String = "",
        @wo4("viewSourceContent") val viewSourceContent: String = "",
        @wo4("wxRefuseGift") val wxRefuseGift: Int = 0,
        @wo4("wxRequire") val wxRequire: Boolean = false,
        @wo4("nextTimer") val nextTimer: Long = 0L,
        @wo4("type") val type: String = "",
        @wo4("version") val version: Int = 0,
        @wo4("relationId") val relationId: String = "",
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
         * The write order and types here must match the reader in SendGiftResponseLogCreator field
         * for field. Booleans go out as ints, 1 or 0.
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
            // writeString accepts null, so the nullable strings need no presence flag.
            parcel.writeString(targetParticipantId)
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

    /**
     * Each nullable member is preceded by an int flag, 0 for absent and 1 for present. The creator
     * must read the flags and members in exactly this order, or every later field is misread.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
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
            mediaInfo.writeToParcel(parcel, flags)
        }
        // success defaults to true when it is not supplied.
        parcel.writeInt(if (success) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SendGiftResponse> = SendGiftResponseCreator()
    }
}
