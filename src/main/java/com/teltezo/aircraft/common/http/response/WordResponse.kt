package com.teltezo.aircraft.common.http.response

import unnamed.wo4

/**
 * Defaults apply to fields missing from the payload: false or empty.
 */
data class WordResponse(@field:wo4("isSex") val isSex: Boolean = false,
                        @field:wo4("type") val type: String = "",
                        @field:wo4("word") val word: String = "")
