/*
 * Holds an optional score, a status, and separate texts for lists and popups, all read from JSON.
 */
package com.teltezo.aircraft.common.http.response

import unnamed.JsonKey

data class DirectBallAvatarRatingResponse(
    @field:JsonKey("score") val score: Double? = null,
    @field:JsonKey("status") val status: String? = null,
    @field:JsonKey("listText") val listText: String? = null,
    @field:JsonKey("popupText") val popupText: String? = null
)
