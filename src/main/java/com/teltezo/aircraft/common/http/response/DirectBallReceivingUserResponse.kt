/*
 * Describes one user's receiving state and gift list as read from JSON by Gson.
 */
package com.teltezo.aircraft.common.http.response

import com.google.gson.annotations.SerializedName

/**
 * With every parameter defaulted, a missing userId stays 0 and receiving stays false.
 */
data class DirectBallReceivingUserResponse(
    @SerializedName("userId")
    val userId: Long = 0L,
    @SerializedName("receiving")
    val receiving: Boolean = false,
    @SerializedName("gifts")
    val gifts: List<ProductResponse>? = null,
    @SerializedName("createChatCondition")
    val createChatCondition: String? = null,
    @SerializedName("giftRequireFee")
    val giftRequireFee: Int? = null
)
