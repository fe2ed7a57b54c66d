package com.teltezo.aircraft.im.extension

import unnamed.wo4

data class VestUserProfile(
    @wo4("teamId") val teamId: String,
    @wo4("currentUserShowName") val currentUserShowName: String? = null,
    @wo4("currentUserAvatar") val currentUserAvatar: String? = null,
) {
    companion object {
        /**
         * teamId has no default, so this instance passes a blank one.
         */
        val Empty = VestUserProfile("")
    }
}
