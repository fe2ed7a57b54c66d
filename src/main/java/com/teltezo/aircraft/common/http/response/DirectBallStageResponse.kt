/*
 * Holds one page of stage cards, with the stage's open flag and business-hours text.
 */
package com.teltezo.aircraft.common.http.response

import unnamed.JsonField

/**
 * Absent keys give open false, total 0 and offset -1.
 */
data class DirectBallStageResponse(
    @JsonField("open")
    val open: Boolean = false,
    @JsonField("businessHoursText")
    val businessHoursText: String? = null,
    @JsonField("cards")
    val cards: List<DirectBallStageCardResponse>? = null,
    @JsonField("total")
    val total: Long = 0L,
    @JsonField("offset")
    val offset: Long = -1L,
)
