/*
 * Request body naming, under the JSON key commentId, the comment to report.
 */
package com.teltezo.aircraft.common.http.request

import com.google.gson.annotations.SerializedName

data class JourneyCommentReportBody(
    @SerializedName("commentId")
    val commentId: Long
)
