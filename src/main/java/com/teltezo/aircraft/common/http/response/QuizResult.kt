/*
 * Pairs the ids already answered with the quiz items; both lists are nullable and default to null.
 */
package com.teltezo.aircraft.common.http.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.JsonKey

@Parcelize
data class QuizResult(
    @field:JsonKey("answeredIds") val answeredIds: List<Long>? = null,
    @field:JsonKey("quizList") val quizList: List<QuizResultItem>? = null
) : Parcelable
