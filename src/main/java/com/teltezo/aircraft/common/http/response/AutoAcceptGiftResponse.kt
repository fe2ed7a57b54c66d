package com.teltezo.aircraft.common.http.response

import unnamed.wo4

/**
 * Unlike its neighbours this is not Parcelable; both ids default to 0.
 */
data class AutoAcceptGiftResponse(

    @wo4("encounterId")
    val encounterId: Long = 0,

    @wo4("giftId")
    val giftId: Long = 0,

    @wo4("giftProduct")
    val giftProduct: ProductResponse? = null
)
