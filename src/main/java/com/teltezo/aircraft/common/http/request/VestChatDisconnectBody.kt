/*
 * Request body with only a teamId string, serialized under "teamId".
 */
package com.teltezo.aircraft.common.http.request

import unnamed.SerializedName

data class VestChatDisconnectBody(
    @SerializedName("teamId")
    val teamId: String,
)
