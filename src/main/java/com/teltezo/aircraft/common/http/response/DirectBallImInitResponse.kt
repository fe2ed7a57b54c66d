package com.teltezo.aircraft.common.http.response

import com.google.gson.annotations.SerializedName

/**
 * IM 频道初始化结果。
 */
data class DirectBallImInitResponse(
    @SerializedName("chatChannel")
    val chatChannel: String? = null,
    @SerializedName("chatTeamId")
    val chatTeamId: String? = null,
    @SerializedName("chatPeerAccountId")
    val chatPeerAccountId: String? = null,
)
