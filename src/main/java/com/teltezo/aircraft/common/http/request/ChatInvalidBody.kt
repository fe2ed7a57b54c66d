package com.teltezo.aircraft.common.http.request

import unnamed.wo4

/**
 * target has no default, so callers must pass it, even as null.
 */
data class ChatInvalidBody(
    @field:wo4("target") val target: Long?,
    @field:wo4("unWink") val unWink: Boolean
)
