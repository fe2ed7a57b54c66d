/*
 * Plain request body pairing a Long dynamicId with a businessTag string.
 */
package com.teltezo.aircraft.common.http.request

import unnamed.SerializedName

data class UnlockJourneyMediaBody(
    @SerializedName("dynamicId")
    val dynamicId: Long,
    @SerializedName("businessTag")
    val businessTag: String,
)
