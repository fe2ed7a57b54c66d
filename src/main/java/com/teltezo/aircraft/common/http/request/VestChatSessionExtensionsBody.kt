/*
 * Request body that asks about several teams at once through a teamIds JSON array.
 */
package com.teltezo.aircraft.common.http.request

import com.google.gson.annotations.SerializedName

data class VestChatSessionExtensionsBody(
    @SerializedName("teamIds")
    val teamIds: List<String>,
)
