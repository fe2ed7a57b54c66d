package com.teltezo.aircraft.common.http.request


/**
 * Wraps a single teamId so it is sent as a JSON object.
 */
data class VestChatSessionBody(
    @SerializedName("teamId")
    val teamId: String,
)
