/*
 * Describes a company with its names, an icon and two display flags. Its serialized id also serves
 * as the EventSource id, and all fields are written to a Parcel for the shared CREATOR to read
 * back.
 */
package com.teltezo.aircraft.common.http.response

import android.os.Parcel
import android.os.Parcelable
import unnamed.EventSource
import unnamed.ParcelCreator
import unnamed.SerializedName

data class CompanyResponse(
    @SerializedName("id")
    override var id: Long = 0,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("noPrefix")
    var noPrefix: String? = null,

    @SerializedName("icon")
    var icon: String? = null,

    @SerializedName("shortName")
    var shortName: String? = null,

    @SerializedName("char")
    var char: String? = null,

    @SerializedName("showLabel")
    var showLabel:Boolean = false,

    @SerializedName("showNotFound")
    var showNotFound: Boolean = false
) : Parcelable, EventSource<Long> {

    companion object {
        // Shared creator, selected by type code
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<CompanyResponse> =
            ParcelCreator(28) as Parcelable.Creator<CompanyResponse>
    }

    override fun describeContents() = 0

    /**
     * Fields are written in constructor order, and each string may be null. Each boolean becomes
     * an int, for example showLabel true writes 1 and false writes 0, so the reader must decode
     * both ints in this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeLong(id)
            writeString(name)
            writeString(noPrefix)
            writeString(icon)
            writeString(shortName)
            writeString(char)
            writeInt(if (showLabel) { 1 } else { 0 } ) // 标记是否显示label
            writeInt(if (showNotFound) { 1 } else { 0 } ) // 标记是否显示未找到
        }
    }
}
