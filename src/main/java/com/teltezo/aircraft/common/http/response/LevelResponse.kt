/*
 * A plain Gson model: diff, level and min default to empty strings, and max defaults to 0.
 */
package com.teltezo.aircraft.common.http.response

import com.google.gson.annotations.SerializedName

data class LevelResponse(
    @SerializedName("diff")
    val diff: String? = "",
    @SerializedName("level")
    val level: String? = "",
    @SerializedName("max")
    val max: Int = 0,
    @SerializedName("min")
    val min: String? = ""
)
