/*
 * Groups the good and bad rating label lists; unlike the other responses here, it is not
 * Parcelable.
 */
package com.teltezo.aircraft.common.http.response

import unnamed.JsonKey

data class RateLabelResponse(
    @field:JsonKey("goodList") val goodList: BaseListResponse<String>? = null,
    @field:JsonKey("badList") val badList: BaseListResponse<String>? = null,
)
