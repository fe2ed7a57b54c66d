package com.teltezo.aircraft.common.http.request

import unnamed.wo4

/**
 *  @description：直球匿名打赏请求体
 */
data class DirectBallPitchAnonymousBody(
    @wo4("target") val target: Long? = null,
    @wo4("participantId") val participantId: String? = null
)
