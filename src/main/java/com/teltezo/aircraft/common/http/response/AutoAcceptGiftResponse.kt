/*
 * Gson fills an accepted gift's encounter id and gift id, both 0 if absent, and its nested
 * ProductResponse, which is null if absent.
 */
package com.teltezo.aircraft.common.http.response

import com.google.gson.annotations.SerializedName

data class AutoAcceptGiftResponse(

    @SerializedName("encounterId")
    val encounterId: Long = 0,

    @SerializedName("giftId")
    val giftId: Long = 0,

    @SerializedName("giftProduct")
    val giftProduct: ProductResponse? = null
)
