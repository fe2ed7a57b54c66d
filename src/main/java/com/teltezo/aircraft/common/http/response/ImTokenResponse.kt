/*
 * Carries the account id, IM token and first-creation flag parsed from JSON, and flattens them
 * into a Parcel; reading back goes through the shared creator chosen by a type byte.
 */
package com.teltezo.aircraft.common.http.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import unnamed.ParcelCreator3

data class ImTokenResponse(
    @SerializedName("accountId")
    var accountId: String = "",
    @SerializedName("imToken")
    var imToken: String = "",
    @SerializedName("firstCreate")
    var firstCreate: Boolean = false
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountId)
        parcel.writeString(imToken)
        // The Boolean is written as int 1 or 0 after both strings, so this order is the layout in
        // the parcel.
        parcel.writeInt(if (firstCreate) 1 else 0)
    }

    companion object {
        // Shared creator; 15 selects this type
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = ParcelCreator3(15.toByte()) as Parcelable.Creator<ImTokenResponse>
        val Empty = ImTokenResponse()
    }
}
