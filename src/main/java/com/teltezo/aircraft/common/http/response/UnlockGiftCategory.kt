package com.teltezo.aircraft.common.http.response

import android.os.Parcel
import android.os.Parcelable
import unnamed.ParcelCreator4
import unnamed.SerializedName

/**
 * One gift category a chat partner has unlocked, with its share of the total unlock percent
 * (SessionUserResponse.unlockGiftCategories).
 */
data class UnlockGiftCategory(
    @SerializedName("category")
    val category: String? = null,
    @SerializedName("percent")
    val percent: Int = 0,
) : Parcelable {

    // Same order as ParcelCreator4 case 25 reads it.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(category)
        parcel.writeInt(percent)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UnlockGiftCategory> = ParcelCreator4(25.toByte()) as Parcelable.Creator<UnlockGiftCategory>
    }
}
