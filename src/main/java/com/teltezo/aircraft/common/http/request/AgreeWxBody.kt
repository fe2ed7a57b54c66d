/*
 * Request body for agreeing to a WeChat exchange, sent as JSON and passed between components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle id, wxAccount, selfWx and
 * messageId in the same order.
 */
package com.teltezo.aircraft.common.http.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import unnamed.MiscUtils

/**
 * 请求-同意微信-请求参数
 */
data class AgreeWxBody(
    @SerializedName("id")
    var id: Long = 0,
    @SerializedName("wxAccount")
    var wxAccount: String? = null,
    @SerializedName("selfWx")
    var selfWx: Boolean? = null,
    @SerializedName("messageId")
    var messageId: String? = null
) : Parcelable {
    /**
     * Only id goes through the primary constructor; the other fields are read in the body, in
     * write order.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong()
    ) {
        wxAccount = parcel.readString()
        // 0 marks a null selfWx
        selfWx = if (parcel.readInt() == 0) null else parcel.readInt() != 0
        messageId = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(wxAccount)
        selfWx?.let {
            // The reader treats a nonzero int here as present and then reads one more int as the
            // value, so this helper's output must match that two-int layout.
            MiscUtils.writeBooleanToParcel(parcel, 1, it)
        }?:parcel.writeInt(0)
        parcel.writeString(messageId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AgreeWxBody> {
        override fun createFromParcel(parcel: Parcel): AgreeWxBody {
            return AgreeWxBody(parcel)
        }

        override fun newArray(size: Int): Array<AgreeWxBody?> {
            return arrayOfNulls(size)
        }
    }

}
