/*
 * Holds a gift record whose fields Gson fills by the given JSON names, and lets it travel in an
 * Android Parcel. writeToParcel flattens the fields in a fixed order, so the CREATOR built from
 * MultiTypeParcelCreator must read them back in that same order.
 */
package com.teltezo.aircraft.common.http.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import unnamed.MultiTypeParcelCreator
import unnamed.ParcelHelper

data class MeetGiftResponse(
    @SerializedName("id")
    val id: Long,
    @SerializedName("product")
    val product: ProductResponse? = null,
    @SerializedName("showStatus")
    val showStatus: Int,
    @SerializedName("validSecond")
    val validSecond: Long? = null,
    @SerializedName("validTimeMillis")
    val validTimeMillis: Long = 0L

) : Parcelable {

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<MeetGiftResponse> =
            MultiTypeParcelCreator(0.toByte()) as Parcelable.Creator<MeetGiftResponse>

    }

    /**
     * Only showStatus 1 counts as online, and any other value (for example 0 or 2) counts as
     * offline, so isOffline and isOnline always give opposite answers.
     */
    fun isOffline() = showStatus != 1

    fun isOnline() = showStatus == 1

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is id, product, showStatus, validSecond, validTimeMillis, and reordering it
     * breaks reading of existing parcels.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        // Nullable values are preceded by a presence flag (0 = null, 1 = present)
        if (product == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            product.writeToParcel(parcel, flags)
        }
        parcel.writeInt(showStatus)
        if (validSecond == null) {
            parcel.writeInt(0)
        } else {
            ParcelHelper.writeIntAndLong(parcel, 1, validSecond)
        }
        // validTimeMillis is non-null with a default of 0, so it is written without a presence
        // flag.
        parcel.writeLong(validTimeMillis)

    }

}
