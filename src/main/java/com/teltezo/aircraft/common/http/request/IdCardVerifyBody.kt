/*
 * Holds a request body that Gson can send as JSON and that Android can pass between components as
 * a Parcelable. writeToParcel stores the fourteen strings in a fixed order, and whatever CREATOR
 * builds must read them back in that same order.
 */
package com.teltezo.aircraft.common.http.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import unnamed.ParcelCreator3

/**
 * Every field is a nullable var, so the body can be filled in step by step before it is sent or
 * parceled.
 */
data class IdCardVerifyBody(
    @SerializedName("address")
    var address: String? = null,
    @SerializedName("birthday")
    var birthday: String? = null,
    @SerializedName("gender")
    var gender: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("nation")
    var nation: String? = null,
    @SerializedName("no")
    var no: String? = null,
    @SerializedName("picBack")
    var picBack: String? = null,
    @SerializedName("picBackWatermark")
    var picBackWatermark: String? = null,
    @SerializedName("picFront")
    var picFront: String? = null,
    @SerializedName("picFrontWatermark")
    var picFrontWatermark: String? = null,
    @SerializedName("signAgent")
    var signAgent: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("validEnd")
    var validEnd: String? = null,
    @SerializedName("validStart")
    var validStart: String? = null,
) : Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int = 0
    /**
     * Writes the fields in declaration order and ignores flags. Adding, removing or reordering a
     * line here must be matched on the reading side, or every later value would land in the wrong
     * property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null, so unset fields are written as null rather than failing.
        parcel.writeString(address)
        parcel.writeString(birthday)
        parcel.writeString(gender)
        parcel.writeString(name)
        parcel.writeString(nation)
        parcel.writeString(no)
        parcel.writeString(picBack)
        parcel.writeString(picBackWatermark)
        parcel.writeString(picFront)
        parcel.writeString(picFrontWatermark)
        parcel.writeString(signAgent)
        parcel.writeString(type)
        parcel.writeString(validEnd)
        parcel.writeString(validStart)
    }

    companion object {
        // Shared creator; the byte selects which type it builds
        @JvmField
        val CREATOR: Parcelable.Creator<IdCardVerifyBody> = ParcelCreator3(13.toByte()) as Parcelable.Creator<IdCardVerifyBody>
    }
}
