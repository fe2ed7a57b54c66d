/*
 * Parameters for creating a trip entry tied to a required flightId, with Gson key names and a
 * parcel layout that follows declaration order.
 */
package com.teltezo.aircraft.common.http.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import unnamed.ParcelCreator3

/**
 *  @description：创建我的行程参数
 */
data class CreateTripBody(
    @SerializedName("flightId") val flightId: Long,
    @SerializedName("id") val id: Long? = null,
    @SerializedName("upPic") val upPic: String? = null,
    @SerializedName("upType") val upType: String? = null,
    @SerializedName("visitSet") val visitSet: Int = 0,
    @SerializedName("checkFor") val checkFor: String? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(flightId)
        // writeLong cannot take null, so an int marker comes first: id = null writes just 0, while
        // id = 42 writes 1 and then 42.
        if (id == null) {
            dest.writeInt(0)
        } else {
            // presence flag followed by the value
            dest.writeInt(1)
            dest.writeLong(id)
        }
        dest.writeString(upPic)
        dest.writeString(upType)
        dest.writeInt(visitSet)
        dest.writeString(checkFor)
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator3(3.toByte())
    }
}
