/*
 * Builds the comment text from the product name, an optional count suffix and an optional fee
 * note, then posts it to the journey through the like API. The fee note appears only when the send
 * response carries a receivedFee.
 */
package unnamed

import com.teltezo.aircraft.common.http.request.JourneyCommentBody

// Posts a journey comment describing the sent gift and, when known, its exchangeable fee
internal suspend fun sendGiftComment(journeyId: Long, senderId: Long, giftInfo: GiftSendData): Any? {
    // 格式化手续费
    val sendResponse = giftInfo.result?.sendGiftResponse
    val receivedFee = sendResponse?.receivedFee
    val commentContent = buildString {
        append("送出了礼物【")
        append(giftInfo.product.name)
        // For example, a count of 3 appends "×3" after the name, while a count of 1 shows the name
        // alone.
        if (giftInfo.product.giftCount > 1) {
            append("×")
            append(giftInfo.product.giftCount)
        }
        if (receivedFee != null) {
            append("（可兑换")
            append(unsetIfZero(receivedFee.toInt()))
            append("）")
        }
        append("】")
    }
    // 2. 发送评论
    val body = JourneyCommentBody(
        content = commentContent,
        journeyId = journeyId,
        commentId = senderId
    )
    return LikeRepository.api().addJourneyComment(body)
}
