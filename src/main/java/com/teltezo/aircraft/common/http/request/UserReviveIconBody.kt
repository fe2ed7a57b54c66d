/*
 * Request body carrying one Long history id under the key "historyId".
 */
package com.teltezo.aircraft.common.http.request

import unnamed.SerializedName

data class UserReviveIconBody(
    @SerializedName("historyId")
    val historyId: Long
)
