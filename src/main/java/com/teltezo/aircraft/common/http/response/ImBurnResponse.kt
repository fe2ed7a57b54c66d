/*
 * Holds a blur URL and an origin URL read from JSON, made Parcelable so both can be passed between
 * Android components.
 */
package com.teltezo.aircraft.common.http.response

import android.os.Parcel
import android.os.Parcelable
import unnamed.JsonField
import unnamed.ParcelCreator3

data class ImBurnResponse(
    @JsonField("blurUrl")
    val blurUrl: String? = null,
    @JsonField("originUrl")
    val originUrl: String? = null,
) : Parcelable {
    override fun describeContents() = 0

    /**
     * blurUrl is written before originUrl; reading them back in another order would swap the two
     * URLs.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.blurUrl)
        parcel.writeString(this.originUrl)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ImBurnResponse> =
            ParcelCreator3(14.toByte()) as Parcelable.Creator<ImBurnResponse>
    }
}
