/*
 * Holds a request body that Gson turns into JSON, writing each property under the key named in its
 * @SerializedName annotation.
 */
package com.teltezo.aircraft.common.http.request

import com.google.gson.annotations.SerializedName
import com.teltezo.aircraft.common.http.response.DirectBallDisplayLabel

/**
 * Every property has a default, so callers set only what they need. Gson skips null fields unless
 * its instance is set to serialize nulls, but exitMinutes 0 and anonymous false are still sent.
 * giftIds may itself hold null entries.
 */
data class DirectBallReceiverSettingBody(
    @SerializedName("giftIds")
    val giftIds: List<Long?>? = null,
    @SerializedName("signature")
    val signature: String? = null,
    @SerializedName("exitMinutes")
    val exitMinutes: Int = 0,
    @SerializedName("displayLabels")
    val displayLabels: List<DirectBallDisplayLabel>? = null,
    @SerializedName("anonymous")
    val anonymous: Boolean = false,
    @SerializedName("anonymousAvatarMode")
    val anonymousAvatarMode: String? = null,
)
