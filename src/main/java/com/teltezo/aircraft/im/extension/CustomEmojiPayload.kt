package com.teltezo.aircraft.im.extension

import unnamed.wo4

// 自定义表情载荷。
data class CustomEmojiPayload(
    @wo4("gif")
    val gif: String? = null,
    @wo4("height")
    val height: Int = 0,
    @wo4("id")
    val id: Long = 0,
    @wo4("selfTag")
    val selfTag: Boolean = false,
    @wo4("url")
    val url: String? = null,
    @wo4("width")
    val width: Int = 0,
)
