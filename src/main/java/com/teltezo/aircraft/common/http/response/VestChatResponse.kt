/*
 * Maps a chat-session reply from Gson, nesting both identities, a dynamic summary and the
 * VestChatOperations flags. Timestamps and status stay as raw strings. Every nested object is
 * nullable, so callers must handle a reply that omits it.
 */
package com.teltezo.aircraft.common.http.response

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, a missing sessionId reads as 0 and missing booleans read
 * as false.
 */
data class VestChatResponse(
    @field:SerializedName("sessionId")
    val sessionId: Long = 0L,
    @field:SerializedName("teamId")
    val teamId: String? = null,
    @field:SerializedName("selfIdentity")
    val selfIdentity: VestChatIdentity? = null,
    @field:SerializedName("peerIdentity")
    val peerIdentity: VestChatIdentity? = null,
    @field:SerializedName("createdAt")
    val createdAt: String? = null,
    @field:SerializedName("expiresAt")
    val expiresAt: String? = null,
    @field:SerializedName("serverTime")
    val serverTime: String? = null,
    @field:SerializedName("status")
    val status: String? = null,
    @field:SerializedName("dynamic")
    val dynamic: VestChatDynamicSummary? = null,
    @field:SerializedName("operations")
    val operations: VestChatOperations? = null,
    @field:SerializedName("source")
    val source: String? = null,
    @field:SerializedName("created")
    val created: Boolean = false,
    @field:SerializedName("taskGiftFinish")
    val taskGiftFinish: Boolean = false,
)
