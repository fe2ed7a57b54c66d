/*
 * Generic envelope pairing an integer type tag with its typed data.
 */
package com.teltezo.aircraft.im.extension

import com.google.gson.annotations.SerializedName

data class CustomPayload<T>(
    @SerializedName("type")
    val type: Int,
    @SerializedName("data")
    val data: T
)
