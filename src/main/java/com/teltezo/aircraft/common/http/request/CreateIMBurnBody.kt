/*
 * Request body for creating a burn-after-reading chat message. Gson key names sit on each
 * property, and Parcelable support lets the body travel between Android components. writeToParcel
 * flattens all nine properties in declaration order, and the companion exposes the CREATOR field
 * Android requires.
 */
package com.teltezo.aircraft.common.http.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.File
import unnamed.ParcelCreator3

/**
 *  @description：创建阅后即焚聊天接口请求体
 */
data class CreateIMBurnBody(
    @SerializedName("height") var height: Int = 0,//视频高
    @SerializedName("width") var width: Int = 0,//视频宽
    @SerializedName("type") var type: String? = null,
    @SerializedName("url") var url: String? = null,
    @SerializedName("urlTmp") var urlTmp: File? = null,
    @SerializedName("video") var video: String? = null,
    @SerializedName("videoTmp") var videoTmp: File? = null,
    @SerializedName("duration") var duration: Long = 0L,//视频或音频时长
    @SerializedName("qnModel") var qnModel: String? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order and type of each write fix the parcel layout, so adding, removing or reordering a
     * property means the reading side must change in step.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(height)
        dest.writeInt(width)
        dest.writeString(type)
        dest.writeString(url)
        dest.writeSerializable(urlTmp)
        dest.writeString(video)
        dest.writeSerializable(videoTmp)
        dest.writeLong(duration)
        dest.writeString(qnModel)
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator3(1.toByte())
    }
}
