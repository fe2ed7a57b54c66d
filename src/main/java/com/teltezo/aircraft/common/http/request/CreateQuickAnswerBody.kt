/*
 * Request body for creating a quick reply, holding the reply text and an optional picture, using
 * the same Parcelable pattern as the other bodies here.
 */
package com.teltezo.aircraft.common.http.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import unnamed.ParcelCreator3

/**
 *  @description：创建快捷回答
 */
data class CreateQuickAnswerBody(
    @SerializedName("data") var data: String? = null,//data 快捷回复内容
    @SerializedName("pic") var pic: String? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes data first, then pic; either may be null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(data)
        dest.writeString(pic)
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator3(2.toByte())
    }
}
