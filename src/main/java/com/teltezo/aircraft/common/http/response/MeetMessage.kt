/*
 * Holds one message record whose fields Gson fills by the given JSON names, and lets it cross an
 * Android Parcel. displayContent turns the content type and value into the text to show, using
 * fixed labels for media types. writeToParcel writes every field in declaration order with no
 * presence flags, because Parcel.writeString also accepts null.
 */
package com.teltezo.aircraft.common.http.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import unnamed.MultiTypeParcelCreator

data class MeetMessage(
    @SerializedName("contentType")
    val contentType: String? = null,
    @SerializedName("contentValue")
    val contentValue: String? = null,
    @SerializedName("id")
    val id: Long = 0L,
    @SerializedName("messageId")
    val messageId: Long = 0L,
    @SerializedName("sourceSubId")
    val sourceSubId: String? = null,
    @SerializedName("t")
    val t: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("user")
    val user: Long = 0L,
    @SerializedName("targetRead")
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
            // Upper-casing lets "p" and "v" match too. A null type becomes empty and falls through
            // to the text branch. For example, type "v" gives the video label, and type null with
            // value "  " gives the placeholder.
            val typeText = (contentType ?: "").uppercase()
            if (typeText == "P") {
                return "【图片】"
            }
            if (typeText == "V") {
                return "【视频】"
            }
            val value = contentValue ?: ""
            // A null value and a blank value both fall back to the
            // placeholder, so the content is never shown empty.
            if (value.isBlank()) {
                return "（没有留言）"
            } else {
                return value
            }
        }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Long fields default to 0 rather than null, so they are written directly. Whatever reads
     * the parcel must take these nine values in the same order: four strings and longs interleaved
     * as written below.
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
