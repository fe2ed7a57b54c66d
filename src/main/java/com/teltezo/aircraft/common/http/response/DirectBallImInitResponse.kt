package com.teltezo.aircraft.common.http.response

import unnamed.wo4

/**
 * IM 频道初始化结果。
 */
data class DirectBallImInitResponse(
    @wo4("chatChannel")
    val chatChannel: String? = null,
    @wo4("chatTeamId")
    val chatTeamId: String? = null,
    @wo4("chatPeerAccountId")
    val chatPeerAccountId: String? = null,
)
