package com.teltezo.aircraft.common.http.request

import java.util.UUID
import unnamed.wo4

/**
 *  @description：直球打赏请求体
 */
data class DirectBallPitchBody(
    @wo4("target") val target: Long? = null,
    @wo4("participantId") val participantId: String? = null,
    @wo4("giftId") val giftId: Long? = null,
    @wo4("count") val count: Double = 1.0,
    @wo4("idempotencyKey") val idempotencyKey: String = UUID.randomUUID().toString(),
    @wo4("entry") val entry: String = "stage",
    @wo4("anonymous") val anonymous: Boolean = false,
    @wo4("giftTopic") val giftTopic: String? = null // 礼物主题
)
