package com.teltezo.aircraft.common.http.request

import unnamed.wo4

/**
 * messageServerId and originUrl are required; the rest default to null.
 */
data class ChatBurnAuthBody(
    @field:wo4("messageServerId") val messageServerId: String,
    @field:wo4("originUrl") val originUrl: String,
    @field:wo4("senderId") val senderId: String? = null,
    @field:wo4("receiveId") val receiveId: String? = null,
    @field:wo4("videoUrl") val videoUrl: String? = null,
)
