/*
 * Request body for an Alibaba Cloud real-name verification application, carrying metaInfo, a name
 * and the no field as nullable strings. It is sent as JSON and can travel between components as a
 * Parcelable.
 */
package com.teltezo.aircraft.common.http.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 请求-用户-阿里云实名认证申请
 */
data class AliVerifyRealIdApplyBody(
    @SerializedName("metaInfo")
    var metaInfo: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("no")
    var no: String? = null
): Parcelable {
    /**
     * The three strings are read in the order writeToParcel writes them: metaInfo, then name, then
     * no. Nulls round-trip because readString and writeString both allow them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(metaInfo)
        parcel.writeString(name)
        parcel.writeString(no)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AliVerifyRealIdApplyBody> {
        override fun createFromParcel(parcel: Parcel): AliVerifyRealIdApplyBody {
            return AliVerifyRealIdApplyBody(parcel)
        }

        override fun newArray(size: Int): Array<AliVerifyRealIdApplyBody?> {
            return arrayOfNulls(size)
        }
    }

}
