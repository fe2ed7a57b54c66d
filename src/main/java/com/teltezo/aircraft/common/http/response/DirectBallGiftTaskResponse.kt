package com.teltezo.aircraft.common.http.response

import unnamed.wo4

/**
 * 送礼任务项。
 */
data class DirectBallGiftTaskResponse(
    @wo4("taskId")
    val taskId: Long = 0L,
    @wo4("status")
    val status: Int = 0,
    @wo4("statusLabel")
    val statusLabel: String? = null,
    @wo4("giftId")
    val giftId: Long = 0L,
    @wo4("deadline")
    val deadline: String? = null,
    @wo4("repeated")
    val repeated: Boolean = false,
    @wo4("chatChannel")
    val chatChannel: String? = null,
    @wo4("chatTeamId")
    val chatTeamId: String? = null,
    @wo4("chatPeerAccountId")
    val chatPeerAccountId: String? = null,
    @wo4("encounterId")
    val encounterId: Long = 0L,
)
