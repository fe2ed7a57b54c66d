/*
 * Holds one star record read from JSON keys and lets it pass between Android components as a
 * Parcelable. Every field has a default, so a missing key leaves null, zero or false.
 * writeToParcel writes the fields out in a fixed sequence, and CREATOR, obtained from
 * ParcelCreator, is the Parcelable.Creator side that builds instances back.
 */
package com.teltezo.aircraft.common.http.response

import android.os.Parcel
import android.os.Parcelable
import unnamed.JsonKey
import unnamed.ParcelCreator

data class StarUnusedResponse(
	@field:JsonKey("image") val image: String? = null,
	@field:JsonKey("imageSmall") val imageSmall: String? = null,
	@field:JsonKey("starNo") val starNo: String? = null,
	@field:JsonKey("coinRecordId") val coinRecordId: Long = 0,
	@field:JsonKey("count") val count: Int = 0,
	@field:JsonKey("createTime") val createTime: String? = null,
	@field:JsonKey("id") val id: Long = 0,
	@field:JsonKey("isPurchased") val isPurchased: Boolean = false,
	@field:JsonKey("isReturnGift") val isReturnGift: Boolean = false,
	@field:JsonKey("message") val message: String? = null,
	@field:JsonKey("msgId") val msgId: String? = null,
	@field:JsonKey("ownerDeleted") val ownerDeleted: Boolean = false,
	@field:JsonKey("ownerId") val ownerId: Long = 0,
	@field:JsonKey("receiverDeleted") val receiverDeleted: Boolean = false,
	@field:JsonKey("receiverId") val receiverId: Long = 0,
	@field:JsonKey("sendTime") val sendTime: Long = 0,
	@field:JsonKey("starIndex") val starIndex: Int = 0,
	@field:JsonKey("status") val status: Int = 0,
	@field:JsonKey("updateTime") val updateTime: Long = 0,
	@field:JsonKey("viewTime") val viewTime: Long = 0,
	@field:JsonKey("hasUnused") val hasUnused: Boolean = false,
	@field:JsonKey("starTime") val starTime: Long = 0,
) : Parcelable {
	override fun describeContents() = 0

	/**
	 * A Parcel carries no field names, so this order and these types are the format. Reading back
	 * must take the same 22 values in the same sequence, and inserting or moving one write shifts
	 * every value after it.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(image)
		dest.writeString(imageSmall)
		dest.writeString(starNo)
		dest.writeLong(coinRecordId)
		dest.writeInt(count)
		dest.writeString(createTime)
		dest.writeLong(id)
		// Booleans go out as Int, 1 for true and 0 for false; a purchased star writes 1 here.
		dest.writeInt(if (isPurchased) 1 else 0)
		dest.writeInt(if (isReturnGift) 1 else 0)
		dest.writeString(message)
		dest.writeString(msgId)
		dest.writeInt(if (ownerDeleted) 1 else 0)
		dest.writeLong(ownerId)
		dest.writeInt(if (receiverDeleted) 1 else 0)
		dest.writeLong(receiverId)
		dest.writeLong(sendTime)
		dest.writeInt(starIndex)
		dest.writeInt(status)
		dest.writeLong(updateTime)
		dest.writeLong(viewTime)
		dest.writeInt(if (hasUnused) 1 else 0)
		dest.writeLong(starTime)
	}

	companion object {
		/**
		 * ParcelCreator's result is cast to the typed Creator without a runtime check, which is
		 * why this warning is suppressed.
		 */
		@Suppress("UNCHECKED_CAST")
		@JvmField
		val CREATOR: Parcelable.Creator<StarUnusedResponse> =
			ParcelCreator(14.toByte()) as Parcelable.Creator<StarUnusedResponse>
	}
}
