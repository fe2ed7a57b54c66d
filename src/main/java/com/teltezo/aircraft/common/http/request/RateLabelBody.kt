/*
 * Rating request body holding good and bad label lists; all four fields are nullable and default
 * to null.
 */
package com.teltezo.aircraft.common.http.request

import unnamed.JsonField

data class RateLabelBody(
    @JsonField("target")
    val target: Long? = null,
    @JsonField("teamId")
    val teamId: String? = null,
    @JsonField("goodList")
    val goodList: List<String>? = null,
    @JsonField("badList")
    val badList: List<String>? = null
)
