package com.teltezo.aircraft.common.http.response

import unnamed.jx2
import unnamed.wo4

/**
 * Both fields default to null, so callers must handle their absence.
 */
data class VestChatSessionExtensionResponse(
    @field:wo4("teamId")
    val teamId: String? = null,
    @field:wo4("serverExtension")
    val serverExtension: jx2? = null,
)
