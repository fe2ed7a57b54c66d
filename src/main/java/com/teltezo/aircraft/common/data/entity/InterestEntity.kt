/*
 * Pairs a category name with a list of favourite strings, mapped from JSON and written to a Parcel
 * as the category, then the list.
 */
package com.teltezo.aircraft.common.data.entity

import android.os.Parcel
import android.os.Parcelable
import unnamed.ParcelCreator3
import unnamed.SerializedName

data class InterestEntity(
    @SerializedName("category")
    var category: String? = null,
    @SerializedName( "favourites")
    var favourites: List<String>? = null) :Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(category)
        // writeStringList records a null list as -1, so null stays distinct from an empty list.
        parcel.writeStringList(favourites)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InterestEntity> = ParcelCreator3(19) as Parcelable.Creator<InterestEntity>
    }
}
