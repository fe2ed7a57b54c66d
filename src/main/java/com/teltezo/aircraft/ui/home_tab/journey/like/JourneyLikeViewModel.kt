/*
 * Pages through the users who liked one journey: onNewIntent reads the journey id from the "Long"
 * extra, and fetchPage requests that id's page, hands the response offset to setOffset and returns
 * the list, empty when null.
 */
package com.teltezo.aircraft.ui.home_tab.journey.like

import unnamed.Callback6
import android.app.Application
import android.content.Intent
import android.os.Bundle

import com.teltezo.aircraft.common.base.BaseListViewModel
import com.teltezo.aircraft.common.data.entity.UserEntity

import unnamed.LikeRepository

/**
 * 动态的点赞用户列表
 */
class JourneyLikeViewModel(application: Application) : BaseListViewModel<UserEntity>(application) {

    private var journeyId: Long = 0L

    override fun onNewIntent(intent: Intent, extras: Bundle, isFirst: Boolean) {
        journeyId = extras.getLong("Long")
    }

    override suspend fun fetchPage(page: Long, setOffset: Callback6): List<UserEntity> {
        return LikeRepository.api().listJourneyPraises(journeyId, page)
            .apply { setOffset(offset) }.list ?: emptyList()
    }
}
