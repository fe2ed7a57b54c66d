package com.teltezo.aircraft.common.http.response

import com.teltezo.aircraft.common.data.entity.UserEntity
import unnamed.EventSource
import unnamed.wo4

/**
 * 送礼记录单项。
 */
data class DirectBallGiftRecordResponse(
    @wo4("taskId")
    val taskId: Long = 0L,
    @wo4("sender")
    val sender: UserEntity? = null,
    @wo4("giftId")
    val giftId: Int = 0,
    @wo4("giftName")
    val giftName: String? = null,
    @wo4("giftIcon")
    val giftIcon: String? = null,
    @wo4("giftCount")
    val giftCount: Double = 0.0,
    @wo4("status")
    val status: Int = 0,
    @wo4("statusLabel")
    val statusLabel: String? = null,
    @wo4("time")
    val time: String? = null,
    @wo4("encounterId")
    val encounterId: Long = 0L,
    @wo4("chatChannel")
    val chatChannel: String? = null,
    @wo4("chatTeamId")
    val chatTeamId: String? = null,
    @wo4("chatPeerAccountId")
    val chatPeerAccountId: String? = null,
) : EventSource<Long> {
    // 以 taskId 作为 id；设置被忽略
    override var id: Long
        get() = taskId
        set(value) {}
}
