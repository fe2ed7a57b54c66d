/*
 * Gson request body pairing a nullable target id with a required unWink flag.
 */
package com.teltezo.aircraft.common.http.request

import com.google.gson.annotations.SerializedName

data class ChatInvalidBody(
    @field:SerializedName("target") val target: Long?,
    @field:SerializedName("unWink") val unWink: Boolean
)
