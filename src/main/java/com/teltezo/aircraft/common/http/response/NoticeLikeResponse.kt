/*
 * Holds a count and a praised flag, filled by Gson from the "count" and "praised" JSON keys, and
 * passed between Android components through a Parcel.
 */
package com.teltezo.aircraft.common.http.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import unnamed.MultiTypeParcelCreator

data class NoticeLikeResponse(
    @field:SerializedName("count") val count: Int = 0,
    @field:SerializedName("praised") val praised: Boolean = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(count)
        // The Boolean is written as an int, 1 for true and 0 for false, after count, so a reader
        // must take the two ints in this same order.
        parcel.writeInt(if (praised) 1 else 0)
    }

    companion object {
        /**
         * Unmarshalling is handed to MultiTypeParcelCreator, built with this class's own byte tag,
         * and the unchecked cast narrows it to this type's creator.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<NoticeLikeResponse> =
            MultiTypeParcelCreator(5.toByte()) as Parcelable.Creator<NoticeLikeResponse>
    }

}
