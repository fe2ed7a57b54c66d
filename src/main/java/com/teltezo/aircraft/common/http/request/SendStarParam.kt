/*
 * Carries a star message to a receiver with a return-gift flag, while the two transient fields
 * stay in memory and are kept out of serialization.
 */
package com.teltezo.aircraft.common.http.request

import com.teltezo.aircraft.common.http.response.StarUnusedResponse
import unnamed.JsonName

data class SendStarParam(
    @field:JsonName("message") val message: String = "", // 消息
    @field:JsonName("receiverId") val receiverId: Long = 0L, // 接收者的用户ID
    @field:JsonName("isReturnGift") val isReturnGift: Boolean = false, // 是否是回赠礼物
    @Transient val info: StarUnusedResponse? = null,
    @Transient val  sendTip: Boolean = false,
)
