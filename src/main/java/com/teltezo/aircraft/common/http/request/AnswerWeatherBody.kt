package com.teltezo.aircraft.common.http.request

import unnamed.wo4

/**
 * 回复应答-请求的数据
 */
data class AnswerWeatherBody(
    @wo4("answer")
    val answer: Long,
    @wo4("msgId")
    val msgId: String
)
