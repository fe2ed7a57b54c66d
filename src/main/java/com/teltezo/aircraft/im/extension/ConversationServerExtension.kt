/*
 * Reads a conversation's server-side JSON extension into the integer fields gwc and gtc and an
 * optional VestChat identity pair. If the JSON is absent or cannot be parsed, from() gives the
 * shared Empty instance. The self and peer lookups pick one side of that pair by comparing the
 * initiator's accid with the given account id. Both lookups return null unless both identities are
 * present. Call from() first, then query the result with the current account id.
 */
package com.teltezo.aircraft.im.extension

import com.google.gson.annotations.SerializedName
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation
import com.teltezo.aircraft.common.http.response.VestChatIdentity
import unnamed.JsonHelper

/**
 * IM 会话 server_ext 解析模型。
 *
 * 字段说明：
 * - [vestChat]：VestChat 会话身份信息（发起方/接收方身份及 schemaVersion/type/marker）。
 */
data class ConversationServerExtension(
    @SerializedName("gwc")
    val gwc: Int = 0,
    @SerializedName("gtc")
    val gtc: Int = 0,
    @SerializedName("vestChat")
    val vestChat: VestChatIdentityInfo? = null
) {

    companion object {
        val Empty = ConversationServerExtension()

        /**
         * The extension the server keeps on a conversation (its JSON serverExtension); a missing
         * or unreadable one reads as Empty.
         */
        fun from(conversation: V2NIMConversation): ConversationServerExtension {
            val json = conversation.serverExtension
            // Null or blank JSON returns Empty without invoking the parser.
            if (json.isNullOrBlank()) return Empty
            // A parser exception or a null parse result also yields Empty, so callers never
            // receive null.
            return runCatching {
                JsonHelper.getInstance().fromJson(json, ConversationServerExtension::class.java)
            }.getOrNull() ?: Empty
        }
    }

    data class VestChatIdentityInfo(
        @SerializedName("initiatorIdentity")
        val initiatorIdentity: VestChatIdentity? = null,
        @SerializedName("receiverIdentity")
        val receiverIdentity: VestChatIdentity? = null,
        @SerializedName("schemaVersion")
        val schemaVersion: Int = 0,
        @SerializedName("marker")
        val marker: String? = null,
        @SerializedName("type")
        val type: String? = null
    )

    // 发起方 accid 与当前账号一致时，己方为发起方，否则为接收方
    fun getSelfIdentity(selfAccountId: String): VestChatIdentity? {
        val info = vestChat ?: return null
        val initiator = info.initiatorIdentity
        val receiver = info.receiverIdentity
        /**
         * Both sides must be present; if only one is set, nothing is returned, even when that one
         * matches the account.
         */
        if (initiator == null || receiver == null) {
            return null
        }
        /**
         * Any accid other than the initiator's, including one matching neither side, counts as the
         * receiver. For example, initiator "a", receiver "b" and self "c" gives the receiver.
         */
        return if (initiator.accid == selfAccountId) {
            initiator
        } else {
            receiver
        }
    }

    // 发起方 accid 与当前账号一致时，对方为接收方，否则为发起方
    fun getPeerIdentity(selfAccountId: String): VestChatIdentity? {
        val info = vestChat ?: return null
        val initiator = info.initiatorIdentity
        val receiver = info.receiverIdentity
        if (initiator == null || receiver == null) {
            return null
        }
        return if (initiator.accid == selfAccountId) {
            receiver
        } else {
            initiator
        }
    }
}
