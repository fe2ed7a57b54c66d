/*
 * Request body pairing a message server id with a team id, both strings.
 */
package com.teltezo.aircraft.common.http.request

import unnamed.SerializedName

data class VestChatBurnImageAuthBody(
    @SerializedName("messageServerId")
    val messageServerId: String,
    @SerializedName("teamId")
    val teamId: String,
)
