/*
 * Gson request body with a required code and optional areaCode and deletedAction, keyed by the
 * SerializedName strings.
 */
package com.teltezo.aircraft.common.http.request

import com.google.gson.annotations.SerializedName

data class BindWxPhoneBody(
    @field:SerializedName("code") val code: String,
    @field:SerializedName("areaCode") val areaCode: String? = null,
    @field:SerializedName("deletedAction") val deletedAction: String? = null
)
