package com.teltezo.aircraft.common.http.response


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
