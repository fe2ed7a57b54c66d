package com.teltezo.aircraft.common.http.response

import com.google.gson.annotations.SerializedName

/**
 * 送礼任务项。
 */
data class DirectBallGiftTaskResponse(
    @SerializedName("taskId")
    val taskId: Long = 0L,
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("statusLabel")
    val statusLabel: String? = null,
    @SerializedName("giftId")
    val giftId: Long = 0L,
    @SerializedName("deadline")
    val deadline: String? = null,
    @SerializedName("repeated")
    val repeated: Boolean = false,
    @SerializedName("chatChannel")
    val chatChannel: String? = null,
    @SerializedName("chatTeamId")
    val chatTeamId: String? = null,
    @SerializedName("chatPeerAccountId")
    val chatPeerAccountId: String? = null,
    @SerializedName("encounterId")
    val encounterId: Long = 0L,
)
