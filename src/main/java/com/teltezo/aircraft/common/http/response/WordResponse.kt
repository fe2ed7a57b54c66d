/*
 * Gson-mapped word record holding a type, the word text and a boolean flag, with defaults for all
 * three.
 */
package com.teltezo.aircraft.common.http.response

import com.google.gson.annotations.SerializedName

data class WordResponse(@field:SerializedName("isSex") val isSex: Boolean = false,
                        @field:SerializedName("type") val type: String = "",
                        @field:SerializedName("word") val word: String = "")
