/*
 * Holds one question record: its text, type, answer options, labels, ordering and status, each
 * read from the key named in its JsonKey.
 */
package com.teltezo.aircraft.common.http.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.EventSource
import unnamed.JsonKey

/**
 * id is overridden as a var to meet EventSource<Long>; both lists default to null, not empty.
 */
@Parcelize
data class QuestionResponse(
    @field:JsonKey("id") override var id: Long = 0,
    @field:JsonKey("createTime") val createTime: String = "",
    @field:JsonKey("type") val type: String = "",
    @field:JsonKey("question") val question: String = "",
    @field:JsonKey("answers") val answers: List<String>? = null,
    @field:JsonKey("aiLabels") val aiLabels: List<String>? = null,
    @field:JsonKey("sort") val sort: Int = 0,
    @field:JsonKey("status") val status: Int = 0,
) : Parcelable, EventSource<Long>
