/*
 * Holds one stage card deserialized from JSON: the user, distance, gifts, labels, avatar rating
 * and other display text. Each field is nullable with a null default, so absent keys stay null. As
 * an EventSource<String>, its id is derived from the user.
 */
package com.teltezo.aircraft.common.http.response

import com.teltezo.aircraft.common.data.entity.UserEntity
import unnamed.EventSource
import unnamed.JsonField
import unnamed.StringUtils4

/**
 * The id getter recomputes on every read and the setter discards the value; with no user it yields
 * an empty string.
 */
data class DirectBallStageCardResponse(
    @JsonField("user")
    val user: UserEntity? = null,
    @JsonField("distance")
    val distance: String? = null,
    @JsonField("activeCity")
    val activeCity: String? = null,
    @JsonField("gifts")
    val gifts: List<ProductResponse>? = null,
    @JsonField("createChatCondition")
    val createChatCondition: String? = null,
    @JsonField("giftRequireFee")
    val giftRequireFee: Int? = null,
    @JsonField("signature")
    val signature: String? = null,
    @JsonField("displayLabels")
    val displayLabels: List<DirectBallDisplayLabel>? = null,
    @JsonField("statusLabel")
    val statusLabel: String? = null,
    @JsonField("avatarRating")
    val avatarRating: DirectBallAvatarRatingResponse? = null,
    @JsonField("anonymousNote")
    val anonymousNote: String? = null,
) : EventSource<String> {
    // Prefers the participant id, falling back to the numeric user id.
    override var id: String
        get() = user?.participantId?.takeIf { !StringUtils4.isBlank(it) } ?: user?.let { it.id!!.toString() } ?: ""
        set(value) {}
}
