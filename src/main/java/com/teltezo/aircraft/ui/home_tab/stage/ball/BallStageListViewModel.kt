/*
 * Fetches stage cards one page at a time for the list base class. Each fetch passes the response
 * offset to the callback and posts the stage info to stageCache. It returns the cards with
 * stage-level rules copied down into each gift.
 */
package com.teltezo.aircraft.ui.home_tab.stage.ball

import unnamed.Callback6
import android.app.Application
import com.teltezo.aircraft.common.base.BaseListViewModel
import com.teltezo.aircraft.common.http.response.DirectBallStageCardResponse
import com.teltezo.aircraft.common.http.response.DirectBallStageResponse
import unnamed.LikeRepository
import unnamed.MutableLiveDataCompat
import unnamed.CancelUtils

class BallStageListViewModel(application: Application) :
    BaseListViewModel<DirectBallStageCardResponse>(application) {
    /**
     * Observed by BallFragment. Because cards is nulled before posting, this holds only the stage
     * fields such as open state and total.
     */
    val stageCache = MutableLiveDataCompat<DirectBallStageResponse>()

    override suspend fun fetchPage(offset: Long, callback: Callback6): List<DirectBallStageCardResponse> {
        val response = LikeRepository.api()
            .getDirectBallStage(offset)
        callback(response.offset)
        // Keep the stage info without its cards
        CancelUtils.post(stageCache,
            response.copy(
                cards = null
            )
        )
        // Each gift takes its card's createChatCondition. A gift also takes the card's
        // giftRequireFee as an Int when that fee is set, and otherwise keeps its own fee; for
        // example, a card fee of 5 makes every gift's fee 5. A card with null gifts keeps null
        // gifts.
        return response.cards.orEmpty().map { card ->
            card.copy(
                gifts = card.gifts?.map { product ->
                    product.copy(
                        createChatCondition = card.createChatCondition,
                        giftRequireFee = card.giftRequireFee?.toInt() ?: product.giftRequireFee
                    )
                }
            )
        }
    }
}
