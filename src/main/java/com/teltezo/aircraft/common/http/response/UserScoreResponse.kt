/*
 * Holds a user's score reply parsed by Gson; every field has a default, so a missing key leaves
 * zero or null.
 */
package com.teltezo.aircraft.common.http.response

import com.google.gson.annotations.SerializedName

data class UserScoreResponse(
    @SerializedName("beatPercent") val beatPercent: Float = 0f,
    @SerializedName("score") val score: Int = 0,
    @SerializedName("cardDataEntry") val cardDataEntry: Boolean? = null,
    @SerializedName("scoreItems") val scoreItems: List<UserScoreItem>? = null,
)
