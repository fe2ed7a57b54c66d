package com.teltezo.aircraft.common.http.response

import android.os.Parcel
import android.os.Parcelable
import com.teltezo.aircraft.common.data.entity.UserEntity
import unnamed.ParcelCreator4
import unnamed.SerializedName

/**
 * Unread counters of the inbox (getUnreadCount): the notice list, the three grouped entrances
 * (praise, comment, gift feedback) and winks, with the latest user and time of a group.
 */
data class UnReadResponse(
    @SerializedName("count")
    val count: Int = 0,
    @SerializedName("noticeCount")
    val noticeCount: Int = 0,
    @SerializedName("praiseUser")
    val praiseUser: UserEntity? = null,
    @SerializedName("praiseCount")
    val praiseCount: Int = 0,
    @SerializedName("commentCount")
    val commentCount: Int = 0,
    @SerializedName("giftFeedbackCount")
    val giftFeedbackCount: Int = 0,
    @SerializedName("winkUser")
    val winkUser: UserEntity? = null,
    @SerializedName("winkCount")
    val winkCount: Int = 0,
    @SerializedName("praiseTime")
    val praiseTime: Long = 0L,
    @SerializedName("commentTime")
    val commentTime: Long = 0L,
    @SerializedName("giftFeedbackTime")
    val giftFeedbackTime: Long = 0L,
    @SerializedName("winkTime")
    val winkTime: Long = 0L,
    @SerializedName("noticeTime")
    val noticeTime: Long = 0L,
    @SerializedName("showHeader")
    val showHeader: Boolean = false,
) : Parcelable {

    /**
     * Same order as ParcelCreator4 case 24 reads it; each user is preceded by a presence int.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(count)
        parcel.writeInt(noticeCount)
        writeUser(parcel, praiseUser, flags)
        parcel.writeInt(praiseCount)
        parcel.writeInt(commentCount)
        parcel.writeInt(giftFeedbackCount)
        writeUser(parcel, winkUser, flags)
        parcel.writeInt(winkCount)
        parcel.writeLong(praiseTime)
        parcel.writeLong(commentTime)
        parcel.writeLong(giftFeedbackTime)
        parcel.writeLong(winkTime)
        parcel.writeLong(noticeTime)
        parcel.writeInt(if (showHeader) 1 else 0)
    }

    private fun writeUser(parcel: Parcel, user: UserEntity?, flags: Int) {
        if (user == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            user.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UnReadResponse> = ParcelCreator4(24.toByte()) as Parcelable.Creator<UnReadResponse>
    }
}
