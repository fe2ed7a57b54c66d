/*
 * Holds one answer record between two users. getCurUserAnswersMap picks which answer list belongs
 * to the signed-in user by comparing UserSession.userId with user and target, falling through a
 * fixed order of lists. getCurUserLastAnswersMap prefers the latest answers instead. Both turn the
 * chosen list into a map keyed by 1-based question position.
 */
package com.teltezo.aircraft.common.http.response

import com.google.gson.annotations.SerializedName
import unnamed.UserSession

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-arg constructor; when
 * Gson uses it, fields missing from the JSON keep these defaults.
 */
data class MbtiResponse(
    @SerializedName("createTime")
    val createTime: Long = 0,
    @SerializedName("curUserLastAnswers")
    val curUserLastAnswers: List<Int> = emptyList(),// 最新
    @SerializedName("encounterLogId")
    val encounterLogId: Long = 0,
    @SerializedName("finishTime")
    val finishTime: Long = 0,
    @SerializedName("questionVersion")
    val questionVersion: Int = 0,   //当前题库版本
    @SerializedName("resultReport")
    val resultReport: String = "",
    @SerializedName("peerCompleted")
    val peerCompleted: Boolean = false,
    @SerializedName("selfCompleted")
    val selfCompleted: Boolean = false,
    @SerializedName("target")
    val target: Long = 0,
    @SerializedName("targetAnswer")  //与自己最匹配的稀有类型
    val targetAnswer: String = "",
    @SerializedName("targetAnswers")
    val targetAnswers: List<Int> = emptyList(),
    @SerializedName("user")
    val user: Long = 0,
    @SerializedName("userAnswer")   //当前用户答案稀有类型
    val userAnswer: String = "",
    @SerializedName("userAnswers")
    val userAnswers: List<Int> = emptyList(),
    @SerializedName("peerAnswers")
    val peerAnswers: List<Int> = emptyList(),
    @SerializedName("selfAnswers")
    val selfAnswers: List<Int> = emptyList(),
) {
    /**
     * True only when both sides have completed; one side alone is not enough.
     */
    fun isAllAnswerFinish() = peerCompleted && selfCompleted

    /**
     * 本地缓存后的数据，需要在本地找到当前用户的数据
     */
    fun getCurUserAnswersMap(): Map<Int, Int> {
        val map = linkedMapOf<Int, Int>()
        // The first non-empty match wins, and selfAnswers beats the id checks. Example:
        // selfAnswers is empty, UserSession.userId equals user, and userAnswers is [2,3], so the
        // result is {1=2, 2=3}. If the id matches neither user nor target, userAnswers is used if
        // non-empty, else curUserLastAnswers.
        val answers = when {
            selfAnswers.isNotEmpty() -> {
                selfAnswers
            }
            UserSession.userId == user && userAnswers.isNotEmpty() -> {
                userAnswers
            }
            UserSession.userId == target && targetAnswers.isNotEmpty() -> {
                targetAnswers
            }
            userAnswers.isNotEmpty() -> {
                userAnswers
            }
            else -> curUserLastAnswers
        }
        // Answer at index 0 becomes key 1; the linked map keeps question order for iteration.
        answers.forEachIndexed { index, value ->
            map[index + 1] = value
        }
        return map
    }

    fun getCurUserLastAnswersMap(): Map<Int, Int> {
        val map = linkedMapOf<Int, Int>()
        // curUserLastAnswers is preferred over selfAnswers; if both are empty the map is empty.
        val answers = when {
            curUserLastAnswers.isNotEmpty() -> {
                curUserLastAnswers
            }
            selfAnswers.isNotEmpty() -> {
                selfAnswers
            }
            else -> emptyList()
        }
        answers.forEachIndexed { index, value ->
            map[index + 1] = value
        }
        return map
    }
}
