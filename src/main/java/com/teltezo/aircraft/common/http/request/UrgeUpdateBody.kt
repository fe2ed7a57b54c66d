/*
 * Request body with a single Long, serialized under the key "data".
 */
package com.teltezo.aircraft.common.http.request

import unnamed.SerializedName

data class UrgeUpdateBody(
    @SerializedName("data")
    val data: Long,
)
