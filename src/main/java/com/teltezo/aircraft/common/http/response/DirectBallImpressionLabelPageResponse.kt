/*
 * Holds one page of impression labels from the server, plus a flag for showing categories and the
 * labels already selected.
 */
package com.teltezo.aircraft.common.http.response

import com.google.gson.annotations.SerializedName

/**
 * All fields have defaults, so missing keys leave both lists null and showCategory false.
 */
data class DirectBallImpressionLabelPageResponse(
    @SerializedName("labels")
    val labels: List<DirectBallImpressionLabelResponse>? = null,
    @SerializedName("showCategory")
    val showCategory: Boolean = false,
    @SerializedName("selected")
    val selected: List<DirectBallDisplayLabel>? = null,
)
