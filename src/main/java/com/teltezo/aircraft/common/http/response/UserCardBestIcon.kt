package com.teltezo.aircraft.common.http.response

import unnamed.JsonName

/**
 *@Description: Best icon info for the user card.
 */
data class UserCardBestIcon(
    @JsonName("historyId")
    val historyId: Long? = null,
    @JsonName("icon")
    val icon: String? = null,
    @JsonName("iconCover")
    val iconCover: String? = null,
    @JsonName("winkPercent")
    val winkPercent: Double? = null,
    @JsonName("beatPercent")
    val beatPercent: Double? = null,
)
