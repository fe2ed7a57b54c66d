package com.teltezo.aircraft.common.http.request

import unnamed.wo4

/**
 * Only code must be given; areaCode and deletedAction default to null.
 */
data class BindWxPhoneBody(
    @field:wo4("code") val code: String,
    @field:wo4("areaCode") val areaCode: String? = null,
    @field:wo4("deletedAction") val deletedAction: String? = null
)
