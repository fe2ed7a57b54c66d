/*
 * Holds one profile score entry, with its score, full score and short and long texts read from
 * JSON by name, and lets it pass through Android Parcels. Fields are written in a fixed order, so
 * any reader must take them back in that order.
 */
package com.teltezo.aircraft.common.http.response

import android.os.Parcel
import android.os.Parcelable
import unnamed.JsonName
import unnamed.ParcelCreator2

/**
 *@Description: Profile user score item.
 */
data class UserScoreItem(
    @JsonName("type")
    val type: String? = "",
    @JsonName("score")
    val score: Int = 0,
    @JsonName("fullScore")
    val fullScore: Int = 0,
    @JsonName("shortDesc")
    val shortDesc: String? = null,
    @JsonName("longDesc")
    val longDesc: String? = null,
) : Parcelable {
    /**
     * Order matters: type, score, fullScore, shortDesc, then longDesc.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeInt(score)
        dest.writeInt(fullScore)
        dest.writeString(shortDesc)
        dest.writeString(longDesc)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserScoreItem> = ParcelCreator2(0.toByte()) as Parcelable.Creator<UserScoreItem>
    }
}
