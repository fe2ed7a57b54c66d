/*
 * Gson model linking a source session to an account id, plus a reused flag defaulting false.
 */
package com.teltezo.aircraft.common.http.response

import com.google.gson.annotations.SerializedName

data class VestChatOpenRealResponse(
    @SerializedName("sourceSessionId") val sourceSessionId: Long = 0L,
    @SerializedName("accountId") val accountId: String? = null,
    @SerializedName("reused") val reused: Boolean = false,
)
