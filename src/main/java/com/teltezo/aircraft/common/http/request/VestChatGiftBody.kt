/*
 * Request body for sending a gift in a team chat, turned to JSON by Gson with each property under
 * the key named in its annotation.
 */
package com.teltezo.aircraft.common.http.request

import com.google.gson.annotations.SerializedName

/**
 * Callers must give only teamId and productId; count defaults to 1.0, wxRefuseGift to 1 and the
 * rest to null.
 */
data class VestChatGiftBody(
    @SerializedName("teamId")
    val teamId: String,
    @SerializedName("productId")
    val productId: Long,
    @SerializedName("count")
    val count: Double = 1.0,
    @SerializedName("memo")
    val memo: String? = null,
    @SerializedName("wxRefuseGift")
    val wxRefuseGift: Int = 1,
    @SerializedName("wxAccount")
    val wxAccount: String? = null,
    @SerializedName("viewSource")
    val viewSource: String? = null,
    @SerializedName("viewSourceContent")
    val viewSourceContent: String? = null,
    @SerializedName("giftTopic")
    val giftTopic: String? = null,
)
