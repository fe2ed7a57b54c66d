package com.teltezo.aircraft.im.extension

import com.google.gson.annotations.SerializedName
import com.netease.nimlib.sdk.v2.message.V2NIMMessage
import unnamed.JsonHelper

/**
 * IM 图片、视频（含 LivePhoto）消息 server_ext，
 * video 字段为 LivePhoto 的视频 URL，非阅后即焚且有值表示是 LivePhoto
 * @param burn 阅后即焚
 * @param video 视频
 */
data class ChatImageVideoServerExtension(
    @SerializedName("burn")
    val burn: Boolean = false,
    @SerializedName("fired")
    val fired: Boolean = false,
    @SerializedName("firedId")
    val firedId: Long = 0L,
    @SerializedName("ownFired")
    val ownFired: Boolean = false,
    @SerializedName("ownFiredId")
    val ownFiredId: Long = 0L,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("video")
    val video: String? = null,
    @SerializedName("isLive")
    val isLive: Boolean = false,
    @SerializedName("sensitiveUrl")
    val sensitiveUrl: String? = null
) {
    /**
     * Returns video whenever it is non-blank, even when burn is set, so it can disagree with
     * isLivePhoto(); otherwise url, and "" when both are null.
     */
    fun getMediaUrl(): String {
        return if (video.orEmpty().isBlank()) {
            url.orEmpty()
        } else {
            video.orEmpty()
        }
    }

    // IM LivePhoto 判定逻辑：
    // - burn=true 时为阅后即焚，固定不是 LivePhoto（即使还有 video URL）。
    // - 非阅后即焚且 video 非空白时为 LivePhoto。
    fun isLivePhoto(): Boolean {
        return !burn && !video.isNullOrBlank()
    }

    companion object {
        // 空扩展对象
        val Empty = ChatImageVideoServerExtension()

        // The extension a media message carries; a missing or unreadable one gives Empty
        @JvmStatic
        fun from(message: V2NIMMessage): ChatImageVideoServerExtension =
            runCatching {
                JsonHelper.getInstance().fromJson(message.serverExtension.orEmpty(), ChatImageVideoServerExtension::class.java)
            }.getOrNull() ?: Empty
    }
}
