/*
 * Gson model of a chat participant with derived views on top: an anonymity check that profile
 * fields can override, an avatar that falls back by gender, and a gender-keyed label.
 */
package com.teltezo.aircraft.common.http.response

import com.google.gson.annotations.SerializedName

data class VestChatIdentity(
    @SerializedName("participantIdentityId") val participantIdentityId: String? = null,
    @SerializedName(value = "name", alternate = ["username"]) val name: String? = null,
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("gender") val gender: String? = null,
    @SerializedName("anonymous") val _anonymous: Boolean = false,
    @SerializedName("profileEnabled") val profileEnabled: Boolean = false,
    @SerializedName("profileUserId") val profileUserId: Long? = null,
    @SerializedName("accid") val accid: String? = null,
) {
    // Only anonymous when no profile is enabled or linked.
    val anonymous: Boolean get() = _anonymous && !profileEnabled && (profileUserId ?: 0L) == 0L

    // Falls back to a gender-specific default avatar when no icon is set.
    val displayAvatar: String
        get() {
            // Only the exact lowercase "female" counts, so a null or any other value gets the male
            // default.
            val isFemale = gender == "female"
            // A null icon becomes empty, so isBlank treats null, empty and whitespace-only icons
            // alike.
            val normalIcon = (icon ?: "")
            // For example, a null icon with gender "female" gives the female default, while a set
            // icon is returned unchanged.
            return if (normalIcon.isBlank()) {
                if (isFemale) {
                    "https://img.cdn.example/static/sys_cs_female.png"

                } else {
                    "https://img.cdn.example/static/sys_cs_male.png"

                }
            } else normalIcon
        }

    /**
     * This uses the same exact-match test as displayAvatar, so null picks the second label.
     */
    val genderTa: String get() = if (gender == "female") "\u5979" else "\u4ed6"

    companion object {
        /**
         * A shared all-default instance: every field is null, zero or false, so anonymous is
         * false.
         */
        val Empty: VestChatIdentity = VestChatIdentity()
    }
}
