package com.teltezo.aircraft.common.http.response

import com.google.gson.annotations.SerializedName
import com.teltezo.aircraft.common.data.entity.UserEntity
import unnamed.EventSource

/**
 * 送礼记录单项。
 */
data class DirectBallGiftRecordResponse(
    @SerializedName("taskId")
    val taskId: Long = 0L,
    @SerializedName("sender")
    val sender: UserEntity? = null,
    @SerializedName("giftId")
    val giftId: Int = 0,
    @SerializedName("giftName")
    val giftName: String? = null,
    @SerializedName("giftIcon")
    val giftIcon: String? = null,
    @SerializedName("giftCount")
    val giftCount: Double = 0.0,
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("statusLabel")
    val statusLabel: String? = null,
    @SerializedName("time")
    val time: String? = null,
    @SerializedName("encounterId")
    val encounterId: Long = 0L,
    @SerializedName("chatChannel")
    val chatChannel: String? = null,
    @SerializedName("chatTeamId")
    val chatTeamId: String? = null,
    @SerializedName("chatPeerAccountId")
    val chatPeerAccountId: String? = null,
) : EventSource<Long> {
    // 以 taskId 作为 id；设置被忽略
    override var id: Long
        get() = taskId
        set(value) {}
}
