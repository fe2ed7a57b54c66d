/*
 * Maps a participant's identity from JSON: name, several icon strings, gender, avatar mode and an
 * anonymous flag; every field is nullable except anonymous, which defaults to false.
 */
package com.teltezo.aircraft.common.http.response

import unnamed.JsonKey

data class DirectBallAnonymousIdentityResponse(
    @field:JsonKey("participantId") val participantId: String? = null,
    @field:JsonKey("name") val name: String? = null,
    @field:JsonKey("icon") val icon: String? = null,
    @field:JsonKey("vestIcon") val vestIcon: String? = null,
    @field:JsonKey("blurredIcon") val blurredIcon: String? = null,
    @field:JsonKey("gender") val gender: String? = null,
    @field:JsonKey("anonymous") val anonymous: Boolean = false,
    @field:JsonKey("avatarMode") val avatarMode: String? = null
)
