/*
 * Holds one page of product entries along with chat, gift, VIP and weather details, each bound to
 * a JSON key through JsonName, and flattens the whole object into an Android Parcel. writeToParcel
 * emits every field in one fixed sequence, nesting each ProductResponse element through that
 * element's own writeToParcel. Reading back is left to a shared MultiTypeParcelCreator chosen by a
 * type byte, so whatever it reads must consume values in exactly the order written here. Because
 * no value carries a name or tag in the parcel, moving, adding or removing a write shifts every
 * value after it.
 */
package com.teltezo.aircraft.common.http.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import unnamed.JsonName
import unnamed.LongConverter
import unnamed.MultiTypeParcelCreator
import unnamed.ParcelHelper
import java.io.Serializable

/**
 * Only list and offset are var, so a caller can swap in a new page and its offset after
 * construction while every other field stays fixed; the class is also Serializable for non-parcel
 * paths.
 */
data class ProductListResponse(
    @JsonName("list")
    var list: List<ProductResponse>? = null,
    @JsonName("offset")
    var offset: Long = -1,
    @JsonName("total")
    val total: Int = 0,
    @JsonName("minLimit")
    val minLimit: Int = 0,
    @JsonName("selectedIndex")//如果当前有被选中的，这里是index
    val selectedIndex: Int = 0,
    @JsonName("selectedName")
    val selectedName: String? = null,
    @JsonName("validCount")
    val validCount: Int = 0,
    @JsonName("chatValid")
    val chatValid: Boolean = false,
    @JsonName("giftSendTotalCoin")
    val giftSendTotalCoin: Int = 0,
    @JsonName("smsValidCount")
    val smsValidCount: Int = 0,
    @JsonName("smsValidFailCount")
    val smsValidFailCount: Int = 0,
    @JsonName("wxAccountStatus")
    val wxAccountStatus: Int? = null,
    @JsonName("createChatRequires")
    val createChatRequires: String? = null,
    @JsonName("createChatCondition")
    val createChatCondition: String? = null,
    @JsonName("giftRequireFee")
    val giftRequireFee: Int = 0,
    @JsonName("likeStatus")//喜欢状态
    val likeStatus: String? = null,
    @JsonName("wantGiftIds")
    val wantGiftIds: MutableList<Long>? = null,
    @JsonName("targetWantGiftIds")
    val targetWantGiftIds: MutableList<Long>? = null,
    @JsonName("encounterGiftIds")
    val encounterGiftIds: MutableList<Long>? = null,
    @JsonName("targetActiveTime")
    val targetActiveTime: Long = 0L,
    @JsonName("targetGiftAnswerStr")
    val targetGiftAnswerStr: String? = null,
    @JsonName("currentWeather")
    val currentWeather: String? = null,
    @JsonName("weatherListV2")
    val weatherList: List<ProductResponse>? = null,
    @JsonName("currentVipLevel")
    val currentVipLevel: Int? = null,
    @JsonAdapter(LongConverter::class)
    @JsonName("currentVipExpiredTime")
    val currentVipExpiredTime: Long? = null,
    @JsonName("vipLeftDay")
    val vipLeftDay: Int? = null,
    @JsonName("dayVipCost")
    val dayVipCost: Boolean = false,
    @JsonName("targetAllowVipCreateChat")
    val targetAllowVipCreateChat: Boolean = false,
    @JsonName("targetTaskGiftRequire")
    val targetTaskGiftRequire: String? = null,
) : Serializable, Parcelable {
    // The order below is the wire format; for example, total is always read as the int that
    // follows the long offset.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are written as a 0/1 presence flag followed by the value
        val list = this.list
        if (list == null) {
            parcel.writeInt(0)
        } else {
            // The helper gets the marker 1 and the list and returns an iterator; each element is
            // then written in place with the same flags, so a nested ProductResponse's whole
            // layout sits inside this one.
            val iterator = ParcelHelper.writeListHeader(parcel, 1, list)
            while (iterator.hasNext()) {
                (iterator.next() as ProductResponse).writeToParcel(parcel, flags)
            }
        }
        // Non-nullable primitives are written bare, with no marker int before them.
        parcel.writeLong(offset)
        parcel.writeInt(total)
        parcel.writeInt(minLimit)
        parcel.writeInt(selectedIndex)
        // Parcel.writeString accepts null itself, so nullable strings need no separate presence
        // marker.
        parcel.writeString(selectedName)
        parcel.writeInt(validCount)
        // Booleans travel as ints, 1 for true and 0 for false, which the reader must turn back
        // into a Boolean.
        parcel.writeInt(if (chatValid) 1 else 0)
        parcel.writeInt(giftSendTotalCoin)
        parcel.writeInt(smsValidCount)
        parcel.writeInt(smsValidFailCount)
        val wxAccountStatus = this.wxAccountStatus
        if (wxAccountStatus == null) {
            parcel.writeInt(0)
        } else {
            ParcelHelper.writeIntToParcel(parcel, 1, wxAccountStatus)
        }
        parcel.writeString(createChatRequires)
        parcel.writeString(createChatCondition)
        parcel.writeInt(giftRequireFee)
        parcel.writeString(likeStatus)
        val wantGiftIds = this.wantGiftIds
        if (wantGiftIds == null) {
            parcel.writeInt(0)
        } else {
            val iterator = ParcelHelper.writeListHeader(parcel, 1, wantGiftIds)
            while (iterator.hasNext()) {
                // Gift ids are unboxed through Number.toLong, so each id costs one long slot after
                // the list's marker.
                parcel.writeLong((iterator.next() as Number).toLong())
            }
        }
        val targetWantGiftIds = this.targetWantGiftIds
        if (targetWantGiftIds == null) {
            parcel.writeInt(0)
        } else {
            val iterator = ParcelHelper.writeListHeader(parcel, 1, targetWantGiftIds)
            while (iterator.hasNext()) {
                parcel.writeLong((iterator.next() as Number).toLong())
            }
        }
        val encounterGiftIds = this.encounterGiftIds
        if (encounterGiftIds == null) {
            parcel.writeInt(0)
        } else {
            val iterator = ParcelHelper.writeListHeader(parcel, 1, encounterGiftIds)
            while (iterator.hasNext()) {
                parcel.writeLong((iterator.next() as Number).toLong())
            }
        }
        parcel.writeLong(targetActiveTime)
        parcel.writeString(targetGiftAnswerStr)
        parcel.writeString(currentWeather)
        // weatherList is filled from the JSON key weatherListV2 but is written in this slot, after
        // currentWeather and before currentVipLevel.
        val weatherList = this.weatherList
        if (weatherList == null) {
            parcel.writeInt(0)
        } else {
            val iterator = ParcelHelper.writeListHeader(parcel, 1, weatherList)
            while (iterator.hasNext()) {
                (iterator.next() as ProductResponse).writeToParcel(parcel, flags)
            }
        }
        val currentVipLevel = this.currentVipLevel
        if (currentVipLevel == null) {
            parcel.writeInt(0)
        } else {
            ParcelHelper.writeIntToParcel(parcel, 1, currentVipLevel)
        }
        val currentVipExpiredTime = this.currentVipExpiredTime
        if (currentVipExpiredTime == null) {
            parcel.writeInt(0)
        } else {
            // This is a Long, unlike the other nullable numbers, so the marker and value go
            // through writeIntAndLong instead of writeIntToParcel.
            ParcelHelper.writeIntAndLong(parcel, 1, currentVipExpiredTime)
        }
        val vipLeftDay = this.vipLeftDay
        if (vipLeftDay == null) {
            parcel.writeInt(0)
        } else {
            ParcelHelper.writeIntToParcel(parcel, 1, vipLeftDay)
        }
        parcel.writeInt(if (dayVipCost) 1 else 0)
        parcel.writeInt(if (targetAllowVipCreateChat) 1 else 0)
        // This is the last value written; a new field belongs here and at the same position in the
        // reader.
        parcel.writeString(targetTaskGiftRequire)
    }

    override fun describeContents(): Int {
        // Returning 0 reports no special contents such as file descriptors.
        return 0
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ProductListResponse> =
            MultiTypeParcelCreator(17.toByte()) as Parcelable.Creator<ProductListResponse>
    }
}
