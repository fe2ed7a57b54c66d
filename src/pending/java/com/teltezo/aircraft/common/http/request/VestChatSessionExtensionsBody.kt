package com.teltezo.aircraft.common.http.request


/**
 * Carries several teamIds in one body; an empty list serializes as [].
 */
data class VestChatSessionExtensionsBody(
    @SerializedName("teamIds")
    val teamIds: List<String>,
)
