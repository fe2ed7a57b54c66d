package com.teltezo.aircraft.common.http.request

import unnamed.wo4

/**
 * userId is tagged "data", not "userId". Renaming the property leaves that tag unchanged.
 */
data class AutoAcceptImGift(
    @wo4("data")
    val userId: Long? = null,
    @wo4("teamId")
    val teamId: String? = null,
    @wo4("messageId")
    val messageId: String = "",
    @wo4("type")
    val type: String = "",
)
