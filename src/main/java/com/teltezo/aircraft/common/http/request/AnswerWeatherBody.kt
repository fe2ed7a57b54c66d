package com.teltezo.aircraft.common.http.request

import com.google.gson.annotations.SerializedName

/**
 * 回复应答-请求的数据
 */
data class AnswerWeatherBody(
    @SerializedName("answer")
    val answer: Long,
    @SerializedName("msgId")
    val msgId: String
)
