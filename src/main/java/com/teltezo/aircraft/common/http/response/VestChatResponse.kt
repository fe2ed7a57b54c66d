package com.teltezo.aircraft.common.http.response

import unnamed.wo4

/**
 * Times are kept as unparsed strings. A default-built instance has sessionId 0, both flags false
 * and every other field null.
 */
data class VestChatResponse(
    @field:wo4("sessionId")
    val sessionId: Long = 0L,
    @field:wo4("teamId")
    val teamId: String? = null,
    @field:wo4("selfIdentity")
    val selfIdentity: VestChatIdentity? = null,
    @field:wo4("peerIdentity")
    val peerIdentity: VestChatIdentity? = null,
    @field:wo4("createdAt")
    val createdAt: String? = null,
    @field:wo4("expiresAt")
    val expiresAt: String? = null,
    @field:wo4("serverTime")
    val serverTime: String? = null,
    @field:wo4("status")
    val status: String? = null,
    @field:wo4("dynamic")
    val dynamic: VestChatDynamicSummary? = null,
    @field:wo4("operations")
    val operations: VestChatOperations? = null,
    @field:wo4("source")
    val source: String? = null,
    @field:wo4("created")
    val created: Boolean = false,
    @field:wo4("taskGiftFinish")
    val taskGiftFinish: Boolean = false,
)
