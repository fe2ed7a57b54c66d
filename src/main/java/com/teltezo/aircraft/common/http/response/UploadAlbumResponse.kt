package com.teltezo.aircraft.common.http.response

import android.os.Parcel
import android.os.Parcelable
import unnamed.ParcelCreator4
import unnamed.SerializedName

/**
 * The album or custom emoji the server created (createAlbum, createEmoji).
 */
data class UploadAlbumResponse(
    @SerializedName("id")
    val id: Long = 0L,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("gif")
    val gif: String? = null,
    @SerializedName("video")
    val video: String? = null,
    @SerializedName("height")
    val height: Int = 0,
    @SerializedName("width")
    val width: Int = 0,
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("isLive")
    val isLive: Boolean = false,
) : Parcelable {

    // Same order as ParcelCreator4 case 26 reads it.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(type)
        parcel.writeString(url)
        parcel.writeString(gif)
        parcel.writeString(video)
        parcel.writeInt(height)
        parcel.writeInt(width)
        parcel.writeInt(status)
        parcel.writeInt(if (isLive) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UploadAlbumResponse> = ParcelCreator4(26.toByte()) as Parcelable.Creator<UploadAlbumResponse>
    }
}
