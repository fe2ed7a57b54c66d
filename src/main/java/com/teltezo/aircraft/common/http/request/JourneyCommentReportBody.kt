package com.teltezo.aircraft.common.http.request

import unnamed.wo4

/**
 * Holds only a required, non-null commentId, unlike the nullable commentId in JourneyCommentBody.
 */
data class JourneyCommentReportBody(
    @wo4("commentId")
    val commentId: Long
)
