/*
 * An emoji string paired with a user id; both default when absent.
 */
package com.teltezo.aircraft.im.extension

import com.google.gson.annotations.SerializedName

data class EmojiReply(
    @SerializedName("emoji")
    val emoji: String? = null,
    @SerializedName("userId")
    val userId: Long = 0L
)
