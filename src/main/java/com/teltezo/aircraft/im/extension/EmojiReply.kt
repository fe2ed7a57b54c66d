package com.teltezo.aircraft.im.extension

import unnamed.wo4

/**
 * An absent userId parses as 0L and an absent emoji as null.
 */
data class EmojiReply(
    @wo4("emoji")
    val emoji: String? = null,
    @wo4("userId")
    val userId: Long = 0L
)
