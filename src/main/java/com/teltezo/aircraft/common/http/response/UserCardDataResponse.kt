package com.teltezo.aircraft.common.http.response

import unnamed.JsonName

/**
 *@Description: User card data.
 */
data class UserCardDataResponse(
    @JsonName("masked")
    val masked: Boolean? = null,
    @JsonName("currentExposureCount")
    val currentExposureCount: Long? = null,
    @JsonName("currentWinkPercent")
    val currentWinkPercent: Double? = null,
    @JsonName("actionButton")
    val actionButton: String? = null,
    @JsonName("beatPercent")
    val beatPercent: Double? = null,
    @JsonName("pyramidPercent")
    val pyramidPercent: Double? = null,
    @JsonName("bestIcon")
    val bestIcon: UserCardBestIcon? = null,
    @JsonName("totalExposureCount")
    val totalExposureCount: Long? = null,
    @JsonName("totalWinkCount")
    val totalWinkCount: Long? = null,
    @JsonName("achievementText")
    val achievementText: String? = null,
    @JsonName("ongoingHint")
    val ongoingHint: String? = null,
)
