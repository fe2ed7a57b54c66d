package com.teltezo.aircraft.common.http.response

import unnamed.wo4

/**
 * Every permission defaults to false, so a default-built instance allows no operation.
 */
data class VestChatOperations(
    @field:wo4("canSend")
    val canSend: Boolean = false,
    @field:wo4("canDisconnect")
    val canDisconnect: Boolean = false,
    @field:wo4("canOpenDynamic")
    val canOpenDynamic: Boolean = false,
    @field:wo4("canUnmask")
    val canUnmask: Boolean = false,
    @field:wo4("canOpenRealChat")
    val canOpenRealChat: Boolean = false,
)
