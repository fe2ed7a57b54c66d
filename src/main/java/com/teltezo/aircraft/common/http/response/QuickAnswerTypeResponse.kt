/*
 * Holds one quick-answer entry with optional text and picture, its author, its praise count and
 * praised flag, keyed by JsonKey and parcelable.
 */
package com.teltezo.aircraft.common.http.response

import android.os.Parcelable
import com.teltezo.aircraft.common.data.entity.UserEntity
import kotlinx.parcelize.Parcelize
import unnamed.EventSource
import unnamed.JsonKey

/**
 * expanded is a mutable constructor property, so changing it also changes equals and hashCode, and
 * it is parceled with the rest.
 */
@Parcelize
data class QuickAnswerTypeResponse(
    @field:JsonKey("content") val content: String? = "",
    @field:JsonKey("pic") val pic: String? = "",
    @field:JsonKey("freeStyleTag") val freeStyleTag: Boolean = false,
    @field:JsonKey("id") override var id: Long = 0,
    @field:JsonKey("praiseCount") val praiseCount: Int = 0,
    @field:JsonKey("praised") val praised: Boolean = false,
    @field:JsonKey("user") val user: UserEntity? = null,
    @field:JsonKey("expanded") var expanded: Boolean = false,
) : Parcelable, EventSource<Long>
