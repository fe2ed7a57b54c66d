package com.teltezo.aircraft.im.extension


data class VestUserProfile(
    @SerializedName("teamId") val teamId: String,
    @SerializedName("currentUserShowName") val currentUserShowName: String? = null,
    @SerializedName("currentUserAvatar") val currentUserAvatar: String? = null,
) {
    companion object {
        /**
         * teamId has no default, so this instance passes a blank one.
         */
        val Empty = VestUserProfile("")
    }
}
