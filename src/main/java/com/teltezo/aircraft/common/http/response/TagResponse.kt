/*
 * Holds a label and its source read from JSON keys, and passes them between Android components as
 * a Parcelable.
 */
package com.teltezo.aircraft.common.http.response

import android.os.Parcel
import android.os.Parcelable
import unnamed.JsonKey
import unnamed.ParcelCreator

data class TagResponse(
	@field:JsonKey("label") val label: String? = null,
	@field:JsonKey("source") val source: String? = null,
) : Parcelable {
	override fun describeContents() = 0

	/**
	 * Label is written before source, so reading back must keep that order.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(label)
		dest.writeString(source)
	}

	companion object {
		@Suppress("UNCHECKED_CAST")
		@JvmField
		val CREATOR: Parcelable.Creator<TagResponse> =
			ParcelCreator(21.toByte()) as Parcelable.Creator<TagResponse>
	}
}
