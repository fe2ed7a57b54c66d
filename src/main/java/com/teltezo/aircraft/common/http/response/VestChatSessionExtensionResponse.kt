/*
 * Carries a team id and the server's extension data as an untyped Gson JsonObject for callers to
 * read.
 */
package com.teltezo.aircraft.common.http.response

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class VestChatSessionExtensionResponse(
    @field:SerializedName("teamId")
    val teamId: String? = null,
    @field:SerializedName("serverExtension")
    val serverExtension: JsonObject? = null,
)
