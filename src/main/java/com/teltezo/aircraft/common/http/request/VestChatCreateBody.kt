/*
 * Request body holding a Long dynamicId and the target participant's identity id string.
 */
package com.teltezo.aircraft.common.http.request

import unnamed.SerializedName

data class VestChatCreateBody(
    @SerializedName("dynamicId")
    val dynamicId: Long,
    @SerializedName("targetParticipantIdentityId")
    val targetParticipantIdentityId: String,
)
