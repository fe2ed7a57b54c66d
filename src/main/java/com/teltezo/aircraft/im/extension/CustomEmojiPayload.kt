package com.teltezo.aircraft.im.extension

import com.google.gson.annotations.SerializedName

// 自定义表情载荷。
data class CustomEmojiPayload(
    @SerializedName("gif")
    val gif: String? = null,
    @SerializedName("height")
    val height: Int = 0,
    @SerializedName("id")
    val id: Long = 0,
    @SerializedName("selfTag")
    val selfTag: Boolean = false,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("width")
    val width: Int = 0,
)
