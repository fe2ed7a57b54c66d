/*
 * Holds a VIP permission record that Gson fills from the named JSON keys, with allowed and valid
 * counts for gift albums and private chats, and makes it Parcelable by writing its five ints in
 * declared order.
 */
package com.teltezo.aircraft.common.http.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import unnamed.ParcelCreator2

data class VipPermissionResponse(

    @SerializedName("giftAlbumAllowCount")
    val giftAlbumAllowCount: Int,
    @SerializedName("giftAlbumValidCount")
    val giftAlbumValidCount: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("privateChatAllowCount")
    val privateChatAllowCount: Int,
    @SerializedName("privateChatValidCount")
    val privateChatValidCount: Int
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * A Parcel keeps no field names, so whatever reads this back must take the ints in exactly
     * this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(giftAlbumAllowCount)
        parcel.writeInt(giftAlbumValidCount)
        parcel.writeInt(id)
        parcel.writeInt(privateChatAllowCount)
        parcel.writeInt(privateChatValidCount)
    }

    companion object {
        // Creator shared by several parcelable types; the byte selects this one
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<VipPermissionResponse> =
            ParcelCreator2(3.toByte()) as Parcelable.Creator<VipPermissionResponse>
    }
}
