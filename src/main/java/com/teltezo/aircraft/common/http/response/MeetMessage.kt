package com.teltezo.aircraft.common.http.response

import android.os.Parcel
import android.os.Parcelable
import unnamed.MultiTypeParcelCreator
import unnamed.StringUtils
import unnamed.wo4

data class MeetMessage(
    @wo4("contentType")
    val contentType: String? = null,
    @wo4("contentValue")
    val contentValue: String? = null,
    @wo4("id")
    val id: Long = 0L,
    @wo4("messageId")
    val messageId: Long = 0L,
    @wo4("sourceSubId")
    val sourceSubId: String? = null,
    @wo4("t")
    val t: String? = null,
    @wo4("type")
    val type: String? = null,
    @wo4("user")
    val user: Long = 0L,
    @wo4("targetRead")
    val targetRead: Long = 0L

) : Parcelable {

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<MeetMessage> =
            MultiTypeParcelCreator(2.toByte()) as Parcelable.Creator<MeetMessage>

    }

    // "P" marks an image message, "V" a video message; otherwise the text content is shown
    val displayContent: String
        get() {
            // A null contentType is treated as empty, and uppercasing means lower-case "p" and "v"
            // match too.
            val typeText = (contentType ?: "").uppercase()
            if (typeText == "P") {
                return "【图片】"
            }
            if (typeText == "V") {
                return "【视频】"
            }
            val value = contentValue ?: ""
            // A null value and a value StringUtils reports as blank both fall back to the
            // placeholder, so the content is never shown empty.
            if (StringUtils.isBlank(value)) {
                return "（没有留言）"
            } else {
                return value
            }
        }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Nullable strings get no presence flag here, because writeString stores null itself. The
     * reader must still take the fields in exactly this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contentType)
        parcel.writeString(contentValue)
        parcel.writeLong(id)
        parcel.writeLong(messageId)
        parcel.writeString(sourceSubId)
        parcel.writeString(t)
        parcel.writeString(type)
        parcel.writeLong(user)
        parcel.writeLong(targetRead)
    }

}
