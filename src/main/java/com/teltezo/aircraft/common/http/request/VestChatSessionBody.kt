/*
 * Request body that names one chat team by its teamId, sent as JSON.
 */
package com.teltezo.aircraft.common.http.request

import com.google.gson.annotations.SerializedName

data class VestChatSessionBody(
    @SerializedName("teamId")
    val teamId: String,
)
