package com.teltezo.aircraft.common.http.request

import com.google.gson.annotations.SerializedName

/**
 *  @description：直球匿名打赏请求体
 */
data class DirectBallPitchAnonymousBody(
    @SerializedName("target") val target: Long? = null,
    @SerializedName("participantId") val participantId: String? = null
)
