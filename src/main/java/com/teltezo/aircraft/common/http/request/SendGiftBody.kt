/*
 * Holds the body of a send-gift request, with field names fixed by Gson SerializedName keys and
 * Parcelable support so it can travel in Android bundles. Unset optional fields stay null, except
 * viewSourceContent, which starts as the string "{}", and wxRefuseGift, which starts at 1. The
 * nested TaskDate models a date arrangement and derives two flags from its fields.
 */
package com.teltezo.aircraft.common.http.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * ================================================
 * 发送礼物请求体
 *
 */
@Parcelize
data class SendGiftBody(
    @SerializedName(value = "count")
    var count: Double,
    @SerializedName(value = "productId")
    var productId: Long,
    @SerializedName(value = "target")
    var target: Long?,
    @SerializedName(value = "memo")
    var memo: String? = null,
    @SerializedName(value = "viewSource")
    var viewSource: String? = null,
    @SerializedName(value = "viewSourceContent")
    var viewSourceContent: String? = "{}",

    @SerializedName(value = "wxAccount")
    var wxAccount: String? = null,
    @SerializedName(value = "wxRefuseGift")
    var wxRefuseGift: Int = 1,
    @SerializedName(value = "wxRequire")
    var wxRequire: Boolean? = null,

    @SerializedName(value = "giftAlbumId") var giftAlbumId: Long? = null,
    @SerializedName(value = "giftTopic") var giftTopic: String? = null,
    @SerializedName(value = "useWallet") var useWallet: Boolean? = null,
    @SerializedName(value = "taskDateVO") var taskDateVO: ModifyDateBody? = null,

    @SerializedName(value = "dynamicId")
    val dynamicId: Long? = null,

    @SerializedName(value = "businessTag")
    val businessTag: String? = null,


    ) : Parcelable {
    /**
     * Every field has a default, so TaskDate() builds an instance with null text and coordinates,
     * zero numbers and forceCheckUp false.
     */
    @Parcelize
    data class TaskDate(
        @SerializedName(value = "id")
        val id: Long? = null,
        @SerializedName(value = "dateId")
        val dateId: Long? = null,
        @SerializedName(value = "encounterId")
        val encounterId: Long? = null,
        @SerializedName(value = "setAddr") var setAddr: String? = null,
        @SerializedName(value = "setAddrUser") var setAddrUser: Long = 0,
        @SerializedName(value = "setLat") var setLat: Double? = null,
        @SerializedName(value = "setLng") var setLng: Double? = null,
        @SerializedName(value = "setThing") var setThing: String? = null,
        @SerializedName(value = "setThingUser") var setThingUser: Long = 0,
        @SerializedName(value = "setTime") var setTime: Long = 0,
        @SerializedName(value = "setTimeUser") var setTimeUser: Long = 0,
        @SerializedName(value = "status") var status: Int = 0,
        @SerializedName(value = "timeAllowLeftSec") var timeAllowLeftSec: Long = 0,
        @SerializedName(value = "finishTime") var finishTime: Long = 0,
        @SerializedName(value = "finishDistance") var finishDistance: Long = 0,
        @SerializedName(value = "forceCheckUp") var forceCheckUp: Boolean = false
    ) : Parcelable {
        /**
         * A positive timeAllowLeftSec alone is enough, and so is forceCheckUp: with 0 seconds left
         * and forceCheckUp true this is true, while -5 seconds with forceCheckUp false gives
         * false.
         */
        val canCheckUp: Boolean
            get() = timeAllowLeftSec > 0 || forceCheckUp

        val canConfirm: Boolean
            get() {
                // setTime counts as unset at its default 0, so any non-zero value passes; a
                // setThing of only spaces is blank and makes the result false.
                return !setThing.isNullOrBlank() && !setAddr.isNullOrBlank() && setTime != 0L
            }

        companion object {
            /**
             * JvmField exposes Empty to Java as a plain static field with no getter; every
             * reference shares this one instance.
             */
            @JvmField
            val Empty : TaskDate = TaskDate()
        }
    }
}
