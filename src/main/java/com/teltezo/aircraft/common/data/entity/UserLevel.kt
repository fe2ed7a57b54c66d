/*
 * Holds the current and next level with their coin figures, filled from JSON with every field
 * defaulting to 0. It can pass between Android components as a Parcelable, and CREATOR rebuilds it
 * through the Parcel constructor.
 */
package com.teltezo.aircraft.common.data.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserLevel(
    @SerializedName("currentLevel")
    val currentLevel: Int = 0,
    @SerializedName("currentLevelCoin")
    val currentLevelCoin: Int = 0,
    @SerializedName("nextLevel")
    val nextLevel: Int = 0,
    @SerializedName("nextLevelCoin")
    val nextLevelCoin: Int = 0,
) : Parcelable {
    /**
     * The four ints are read in the same order writeToParcel writes them; reordering either side
     * would silently swap values, for example putting currentLevelCoin into nextLevel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(currentLevel)
        parcel.writeInt(currentLevelCoin)
        parcel.writeInt(nextLevel)
        parcel.writeInt(nextLevelCoin)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserLevel> {
        override fun createFromParcel(parcel: Parcel): UserLevel {
            return UserLevel(parcel)
        }

        override fun newArray(size: Int): Array<UserLevel?> {
            return arrayOfNulls(size)
        }
    }
}
