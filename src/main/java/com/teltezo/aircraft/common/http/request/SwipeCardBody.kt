/*
 * Describes a swipe on a card: an action string, the target id, and a source that defaults to
 * "near". The companion factories fix the action to "ignore", "like" or "skip". Parceling writes
 * action, target and source in that order.
 */
package com.teltezo.aircraft.common.http.request

import android.os.Parcel
import android.os.Parcelable
import unnamed.ParcelCreator4
import unnamed.SerializedName

data class SwipeCardBody(
    @SerializedName("moveAction")
    var moveAction: String? = null,
    @SerializedName("target")
    var target: Long,
    @SerializedName("source")
    val source: String = "near"
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null, so a body with no action still parcels.
        parcel.writeString(moveAction)
        parcel.writeLong(target)
        parcel.writeString(source)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SwipeCardBody> = ParcelCreator4(20.toByte()) as Parcelable.Creator<SwipeCardBody>

        /**
         * The factories require source explicitly, so the "near" default applies only when the
         * constructor is called directly.
         */
        @JvmStatic
        fun ignore( target: Long, source: String): SwipeCardBody {
            return SwipeCardBody("ignore", target, source)
        }

        @JvmStatic
        fun like( target: Long, source: String): SwipeCardBody {
            return SwipeCardBody("like", target, source)
        }

        @JvmStatic
        fun skip( target: Long, source: String): SwipeCardBody {
            return SwipeCardBody("skip", target, source)
        }
    }
}
