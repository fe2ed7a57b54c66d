/*
 * Models one invite-log entry (invited user, award time, tags, icon score) as an event source
 * keyed by the user's id, with getters that check the tag list.
 */
package com.teltezo.aircraft.common.http.response

import com.google.gson.annotations.SerializedName
import com.teltezo.aircraft.common.data.entity.UserEntity
import unnamed.EventSource

data class InviteLogResponse(
    @SerializedName("user")
    val user: UserEntity? = null,
    @SerializedName("awardedTime")
    var awardedTime: Long? = null,
    @SerializedName("userTags")
    val userTags: List<String>? = null,
    @SerializedName("iconScore")
    val iconScore: Int = 0
) : EventSource<Long> {

    /**
     * The getter ignores the backing field: id is the user's id as a Long, or 0 when the user or
     * its id is null.
     */
    override var id: Long = 0L
        get() = user?.id?.toLong() ?: 0

    // 是否有颜值标签
    val hasLookTags
        get() = (userTags
            ?: emptyList()).run {
            // A null tag list counts as empty, so this yields false instead of throwing.
            contains("S_ATTRACTIVE") || contains("A_ATTRACTIVE") || contains("B_ATTRACTIVE") || contains(
                "C_ATTRACTIVE"
            ) || contains("FILTER_ATTRACTIVE") || contains("AI_ATTRACTIVE")
        }

    // 是否待验证用户
    val isNofaceVerifying
        get() = (userTags
            ?: emptyList()).contains("PENDING_ATTRACTIVE")
}
