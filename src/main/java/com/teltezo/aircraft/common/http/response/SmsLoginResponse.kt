/*
 * Carries a login result made of an id, a token, a register flag and a refresh key. These are
 * decoded from JSON and parceled field by field. The Parcel constructor must read them in
 * writeToParcel's order: long, string, int, string.
 */
package com.teltezo.aircraft.common.http.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SmsLoginResponse(
    @SerializedName("id")
    var id: Long = 0L,
    @SerializedName("token")
    var token: String? = null,
    @SerializedName("register")
    var register: Boolean = false,
    @SerializedName("refreshKey")
    var refreshKey: String? = null
): Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        // writeString accepts null, so a missing token or refresh key comes back as null rather
        // than as a string.
        parcel.writeString(token)
        // register is stored as 1 or 0. The constructor treats any nonzero int as true, so a
        // written 1 reads back as true.
        parcel.writeInt(if (register) 1 else 0)
        parcel.writeString(refreshKey)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SmsLoginResponse> {
        override fun createFromParcel(parcel: Parcel): SmsLoginResponse {
            return SmsLoginResponse(parcel)
        }

        override fun newArray(size: Int): Array<SmsLoginResponse?> {
            return arrayOfNulls(size)
        }
    }
}
