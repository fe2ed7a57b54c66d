package com.teltezo.aircraft.common.http.request


/**
 * target has no default, so callers must pass it, even as null.
 */
data class ChatInvalidBody(
    @field:SerializedName("target") val target: Long?,
    @field:SerializedName("unWink") val unWink: Boolean
)
