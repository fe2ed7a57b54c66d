/*
 * Holds one quiz answer with its question text and question id.
 */
package com.teltezo.aircraft.common.http.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.EventSource
import unnamed.JsonKey

/**
 * Parcelize writes only primary-constructor properties, so id, which is declared in the body and
 * has no backing field, is restored through questionId.
 */
@Parcelize
data class QuizResultItem(
    @field:JsonKey("answer") val answer: String = "",
    @field:JsonKey("questionContent") val questionContent: String = "",
    @field:JsonKey("questionId") var questionId: Long = 0,
) : Parcelable, EventSource<Long> {
    // The id is backed by questionId.
    override var id: Long
        get() = questionId
        set(value) {
            questionId = value
        }
}
