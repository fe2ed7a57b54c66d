/*
 * Request body whose userId is sent under the JSON key "data", alongside teamId, messageId and
 * type.
 */
package com.teltezo.aircraft.common.http.request

import com.google.gson.annotations.SerializedName

data class AutoAcceptImGift(
    @SerializedName("data")
    val userId: Long? = null,
    @SerializedName("teamId")
    val teamId: String? = null,
    @SerializedName("messageId")
    val messageId: String = "",
    @SerializedName("type")
    val type: String = "",
)
