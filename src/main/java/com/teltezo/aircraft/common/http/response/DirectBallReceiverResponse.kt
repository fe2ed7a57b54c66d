/*
 * Carries receiver state that Gson builds from one JSON object, with @SerializedName binding each
 * property to a key of the same spelling. It nests other response types that Gson fills the same
 * way: a UserEntity, lists of ProductResponse and DirectBallDisplayLabel, and a
 * DirectBallAvatarRatingResponse.
 */
package com.teltezo.aircraft.common.http.response

import com.google.gson.annotations.SerializedName
import com.teltezo.aircraft.common.data.entity.UserEntity

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, and a key absent
 * from the JSON leaves its default of null, false or 0.
 */
data class DirectBallReceiverResponse(
    @SerializedName("user")
    val user: UserEntity? = null,
    @SerializedName("receiving")
    val receiving: Boolean = false,
    @SerializedName("sessionId")
    val sessionId: Long? = null,
    @SerializedName("sessionStartTime")
    val sessionStartTime: String? = null,
    @SerializedName("planEndTime")
    val planEndTime: String? = null,
    @SerializedName("notice")
    val notice: String? = null,
    @SerializedName("giftIds")
    val giftIds: List<Long>? = null,
    @SerializedName("gifts")
    val gifts: List<ProductResponse>? = null,
    @SerializedName("signature")
    val signature: String? = null,
    @SerializedName("exitMinutes")
    val exitMinutes: Int = 0,
    @SerializedName("exitLabel")
    val exitLabel: String? = null,
    @SerializedName("displayLabels")
    val displayLabels: List<DirectBallDisplayLabel>? = null,
    @SerializedName("anonymous")
    val anonymous: Boolean = false,
    @SerializedName("anonymousAvatarMode")
    val anonymousAvatarMode: String? = null,
    @SerializedName("avatarCertified")
    val avatarCertified: Boolean = false,
    @SerializedName("avatarRating")
    val avatarRating: DirectBallAvatarRatingResponse? = null
)
