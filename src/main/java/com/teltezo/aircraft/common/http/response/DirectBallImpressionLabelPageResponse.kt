package com.teltezo.aircraft.common.http.response

import unnamed.wo4

/**
 * Impression label page; absent keys leave lists null, showCategory false.
 */
data class DirectBallImpressionLabelPageResponse(
    @wo4("labels")
    val labels: List<DirectBallImpressionLabelResponse>? = null,
    @wo4("showCategory")
    val showCategory: Boolean = false,
    @wo4("selected")
    val selected: List<DirectBallDisplayLabel>? = null,
)
