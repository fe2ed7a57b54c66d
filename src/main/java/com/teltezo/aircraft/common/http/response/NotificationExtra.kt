/*
 * Carries a nullable type and route string read by Gson from the matching JSON keys, and makes
 * them Parcelable so they can travel between Android components.
 */
package com.teltezo.aircraft.common.http.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import unnamed.MultiTypeParcelCreator

data class NotificationExtra(
    @field:SerializedName("type") var type: String? = null,
    @field:SerializedName("route") var route: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        // The strings are written in a fixed order, type before route, and writeString accepts
        // null, so absent values are written as well.
        parcel.writeString(route)
    }

    companion object {

        /**
         * As in the other Parcelable responses, creation goes through MultiTypeParcelCreator with
         * its own byte tag, cast to this class's creator type.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationExtra> =
            MultiTypeParcelCreator(6.toByte()) as Parcelable.Creator<NotificationExtra>

    }
}
