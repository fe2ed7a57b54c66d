/*
 * Holds one label record that Gson reads from JSON; a missing count key leaves count at 0.
 */
package com.teltezo.aircraft.common.http.response

import com.google.gson.annotations.SerializedName

data class DirectBallImpressionLabelResponse(
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("count")
    val count: Int = 0
)
