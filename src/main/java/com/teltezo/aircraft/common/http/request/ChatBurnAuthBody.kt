/*
 * Gson request body where messageServerId and originUrl are required; the sender, receiver and
 * video URL fields are optional and stay null when omitted.
 */
package com.teltezo.aircraft.common.http.request

import com.google.gson.annotations.SerializedName

data class ChatBurnAuthBody(
    @field:SerializedName("messageServerId") val messageServerId: String,
    @field:SerializedName("originUrl") val originUrl: String,
    @field:SerializedName("senderId") val senderId: String? = null,
    @field:SerializedName("receiveId") val receiveId: String? = null,
    @field:SerializedName("videoUrl") val videoUrl: String? = null,
)
