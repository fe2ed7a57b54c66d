/*
 * Gson-mapped user profile with a required teamId, an optional display name and an optional
 * avatar, plus a shared Empty default.
 */
package com.teltezo.aircraft.im.extension

import com.google.gson.annotations.SerializedName

data class VestUserProfile(
    @SerializedName("teamId") val teamId: String,
    @SerializedName("currentUserShowName") val currentUserShowName: String? = null,
    @SerializedName("currentUserAvatar") val currentUserAvatar: String? = null,
) {
    companion object {
        val Empty = VestUserProfile("")
    }
}
