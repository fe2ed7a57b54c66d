/*
 * Gson-mapped data holder for two integers, ignoreSw and swCode, both defaulting to zero.
 */
package com.teltezo.aircraft.im

import com.google.gson.annotations.SerializedName

data class ServerExtension(
    @SerializedName("ignoreSw")
    val ignoreSw: Int = 0,
    @SerializedName("swCode")
    val swCode: Int = 0,
)
