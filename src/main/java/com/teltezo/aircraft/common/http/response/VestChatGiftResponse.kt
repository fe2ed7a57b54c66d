/*
 * Gson model of a chat gift event that pairs encounter, session and product ids with nullable
 * sender and receiver identities. The count field is a Double, so a fractional amount parses
 * without being rounded.
 */
package com.teltezo.aircraft.common.http.response

import com.google.gson.annotations.SerializedName

data class VestChatGiftResponse(
    @SerializedName("encounterId") val encounterId: Long = 0L,
    @SerializedName("taskDeadline") val taskDeadline: String? = null,
    @SerializedName("giftLogId") val giftLogId: String? = null,
    @SerializedName("sessionId") val sessionId: Long = 0L,
    @SerializedName("productId") val productId: Long = 0L,
    @SerializedName("count") val count: Double = 0.0,
    @SerializedName("sender") val sender: VestChatIdentity? = null,
    @SerializedName("receiver") val receiver: VestChatIdentity? = null,
)
