/*
 * Tells whether to show an entry and whether to open it by default, along with a player count.
 */
package com.teltezo.aircraft.common.http.response

import unnamed.JsonKey

data class DirectBallEntryResponse(
    @field:JsonKey("showEntry") val showEntry: Boolean = false,
    @field:JsonKey("playerCount") val playerCount: Long = 0L,
    @field:JsonKey("defaultOpen") val defaultOpen: Boolean = false
)
