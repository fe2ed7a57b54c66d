/*
 * Reacts to each update of the selected-gift list: it ignores null and sends the list to the
 * activity's selected-gifts adapter. An empty list hides the list view and dims the submit button
 * to half opacity.
 */
package com.teltezo.aircraft.ui.home_tab.stage.ball.start

import android.view.View
import com.teltezo.aircraft.common.http.response.ProductResponse
import com.teltezo.aircraft.databinding.ActivityBallStartBinding

class SelectedGiftsObserver(val activity: BallStartActivity) : (Any?) -> Unit {

    override fun invoke(gifts: Any?) {
        // A null value returns at once and leaves the list, adapter and button as they were.
        gifts ?: return

        val t = gifts as List<ProductResponse>

        val empty = t.isEmpty()

        (activity.binding as ActivityBallStartBinding).rvSelectedGifts.visibility = if (empty) {
            View.GONE
        } else {
            View.VISIBLE
        }
        (activity.giftsAdapter.value as BallStartActivity.SelectedGiftsAdapter).submitList(t)

        // 未选择礼物时提交按钮半透明
        (activity.binding as ActivityBallStartBinding).btnSubmit.alpha = if (empty) {
            0.5f
        } else {
            1f
        }
    }
}
