/*
 * Holds chat-session permission flags parsed by Gson; every parameter defaults to false, so a flag
 * missing from the JSON reads as not allowed.
 */
package com.teltezo.aircraft.common.http.response

import com.google.gson.annotations.SerializedName

data class VestChatOperations(
    @field:SerializedName("canSend")
    val canSend: Boolean = false,
    @field:SerializedName("canDisconnect")
    val canDisconnect: Boolean = false,
    @field:SerializedName("canOpenDynamic")
    val canOpenDynamic: Boolean = false,
    @field:SerializedName("canUnmask")
    val canUnmask: Boolean = false,
    @field:SerializedName("canOpenRealChat")
    val canOpenRealChat: Boolean = false,
)
