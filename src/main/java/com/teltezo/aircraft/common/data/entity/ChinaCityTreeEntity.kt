/*
 * Holds one node of a nested region tree mapped from JSON by the SerializedName names. Each node
 * carries its codes, center, level and name, and its child nodes sit in districts. writeToParcel
 * walks the tree depth first, writing each child in full right after the child count.
 */
package com.teltezo.aircraft.common.data.entity

import android.os.Parcel
import android.os.Parcelable
import unnamed.ParcelCreator
import unnamed.SerializedName

data class ChinaCityTreeEntity(
    @SerializedName("adcode")
    var adcode: String? = null,
    @SerializedName("center")
    var center: String? = null,
    @SerializedName("citycode")
    var citycode: Any? = null,
    @SerializedName("districts")
    var districts: List<ChinaCityTreeEntity>? = null,
    @SerializedName("level")
    var level: String? = null,
    @SerializedName("name")
    var name: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(adcode)
        parcel.writeString(center)
        // citycode has no fixed type, so writeValue is used; it tags the value with its kind and
        // also accepts null.
        parcel.writeValue(citycode)
        // null marker, then size and the items
        val districts = districts
        // A null list writes only 0, while an empty list writes 1 then 0, so a reader can tell
        // them apart. A node with two children writes 1, 2, then both children.
        if (districts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(districts.size)
            for (district in districts) {
                district.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(level)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChinaCityTreeEntity> = ParcelCreator(25) as Parcelable.Creator<ChinaCityTreeEntity>
    }
}
