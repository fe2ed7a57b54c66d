/*
 * Pairs an encounter log id with a nested message record as a JSON-only request body; neither
 * class is Parcelable.
 */
package com.teltezo.aircraft.common.http.request

import unnamed.SerializedName

data class SyncGiftImBody(
    @SerializedName("encounterLogId")
    val encounterLogId: Long,
    @SerializedName("message")
    val message: Message,
) {
    /**
     * Message keys are snake_case while the outer body uses camelCase. The ids are strings and
     * time is a Long.
     */
    data class Message(
        @SerializedName("message_server_id")
        val messageServerId: String,
        @SerializedName("message_type")
        val messageType: Int,
        @SerializedName("receiver_id")
        val receiverId: String,
        @SerializedName("sender_id")
        val senderId: String,
        @SerializedName("time")
        val time: Long,
    )
}
