package com.teltezo.aircraft.common.http.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.wo4

/**
 * ================================================
 * 发送礼物请求体
 *
 */
@Parcelize
data class SendGiftBody(
    @wo4(value = "count")
    var count: Double,
    @wo4(value = "productId")
    var productId: Long,
    @wo4(value = "target")
    var target: Long?,
    @wo4(value = "memo")
    var memo: String? = null,
    @wo4(value = "viewSource")
    var viewSource: String? = null,
    @wo4(value = "viewSourceContent")
    var viewSourceContent: String? = "{}",

    @wo4(value = "wxAccount")
    var wxAccount: String? = null,
    @wo4(value = "wxRefuseGift")
    var wxRefuseGift: Int = 1,
    @wo4(value = "wxRequire")
    var wxRequire: Boolean? = null,

    @wo4(value = "giftAlbumId") var giftAlbumId: Long? = null,
    @wo4(value = "giftTopic") var giftTopic: String? = null,
    @wo4(value = "useWallet") var useWallet: Boolean? = null,
    @wo4(value = "taskDateVO") var taskDateVO: ModifyDateBody? = null,

    @wo4(value = "dynamicId")
    val dynamicId: Long? = null,

    @wo4(value = "businessTag")
    val businessTag: String? = null,


    ) : Parcelable {
    @Parcelize
    data class TaskDate(
        @wo4(value = "id")
        val id: Long? = null,
        @wo4(value = "dateId")
        val dateId: Long? = null,
        @wo4(value = "encounterId")
        val encounterId: Long? = null,
        @wo4(value = "setAddr") var setAddr: String? = null,
        @wo4(value = "setAddrUser") var setAddrUser: Long = 0,
        @wo4(value = "setLat") var setLat: Double? = null,
        @wo4(value = "setLng") var setLng: Double? = null,
        @wo4(value = "setThing") var setThing: String? = null,
        @wo4(value = "setThingUser") var setThingUser: Long = 0,
        @wo4(value = "setTime") var setTime: Long = 0,
        @wo4(value = "setTimeUser") var setTimeUser: Long = 0,
        @wo4(value = "status") var status: Int = 0,
        @wo4(value = "timeAllowLeftSec") var timeAllowLeftSec: Long = 0,
        @wo4(value = "finishTime") var finishTime: Long = 0,
        @wo4(value = "finishDistance") var finishDistance: Long = 0,
        @wo4(value = "forceCheckUp") var forceCheckUp: Boolean = false
    ) : Parcelable {
        /**
         * Check-up stays open while any time allowance remains; at 0 or below only forceCheckUp
         * allows it.
         */
        val canCheckUp: Boolean
            get() = timeAllowLeftSec > 0 || forceCheckUp

        val canConfirm: Boolean
            get() {
                // Blank strings count as unset, and setTime 0 means no time chosen; e.g. setThing
                // "dinner", setAddr "  ", setTime 1700 gives false.
                return !setThing.isNullOrBlank() && !setAddr.isNullOrBlank() && setTime != 0L
            }

        /**
         * Every holder shares this one instance, so changing its var fields changes it for all;
         * copy() gives a separate value.
         */
        companion object {
            /**
             * Exposed as a static field, so Java reads TaskDate.Empty without going through
             * Companion.
             */
            @JvmField
            val Empty : TaskDate = TaskDate()
        }
    }
}
