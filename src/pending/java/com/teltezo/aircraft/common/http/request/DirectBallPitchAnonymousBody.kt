package com.teltezo.aircraft.common.http.request


/**
 *  @description：直球匿名打赏请求体
 */
data class DirectBallPitchAnonymousBody(
    @SerializedName("target") val target: Long? = null,
    @SerializedName("participantId") val participantId: String? = null
)
