/*
 * Holds a key/value pair from JSON whose key also selects an emotion icon. Both strings are
 * written to a Parcel, key first.
 */
package com.teltezo.aircraft.common.data.entity

import android.os.Parcel
import android.os.Parcelable
import com.teltezo.aircraft.common.R
import unnamed.ParcelCreator3
import unnamed.SerializedName

data class KeyValue(@SerializedName("key") val key: String? = null, @SerializedName("value") val value: String ? = null):Parcelable{


    /**
     * Eight known keys each map to their own drawable. A null or unrecognised key falls through to
     * ic_discount, so callers always get a resource id.
     */
    fun getDisplayEmotionIcon(): Int {
        return when (key) {
            "single" -> R.drawable.ic_single
            "partners" -> R.drawable.ic_playboy
            "widowhood" -> R.drawable.ic_deathcompanion
            "buffering" -> R.drawable.ic_loadingmind
            "numbish" -> R.drawable.ic_microsized
            "lover" -> R.drawable.ic_inlove
            "married" -> R.drawable.ic_married
            "divorce" -> R.drawable.ic_aparted
            else -> R.drawable.ic_discount

        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<KeyValue> = ParcelCreator3(23) as Parcelable.Creator<KeyValue>
    }
}
