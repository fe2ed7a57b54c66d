/*
 * Gson model of a summary entry: an id, optional content and an availability flag defaulting to
 * false.
 */
package com.teltezo.aircraft.common.http.response

import com.google.gson.annotations.SerializedName

data class VestChatDynamicSummary(
    @SerializedName("id") val id: Long = 0L,
    @SerializedName("content") val content: String? = null,
    @SerializedName("available") val available: Boolean = false,
)
