package com.teltezo.aircraft.common.http.request

import com.google.gson.annotations.SerializedName
import java.util.UUID

/**
 *  @description：直球打赏请求体
 */
data class DirectBallPitchBody(
    @SerializedName("target") val target: Long? = null,
    @SerializedName("participantId") val participantId: String? = null,
    @SerializedName("giftId") val giftId: Long? = null,
    @SerializedName("count") val count: Double = 1.0,
    @SerializedName("idempotencyKey") val idempotencyKey: String = UUID.randomUUID().toString(),
    @SerializedName("entry") val entry: String = "stage",
    @SerializedName("anonymous") val anonymous: Boolean = false,
    @SerializedName("giftTopic") val giftTopic: String? = null // 礼物主题
)
