/*
 * Holds a Gson request body with a dynamicId; allowAnonymousChat stays null unless a caller gives
 * it.
 */
package com.teltezo.aircraft.common.http.request

import com.google.gson.annotations.SerializedName

data class DynamicId(
    @SerializedName("dynamicId")
    val dynamicId: Long = 0,
    @SerializedName("allowAnonymousChat")
    val allowAnonymousChat: Boolean? = null
)
