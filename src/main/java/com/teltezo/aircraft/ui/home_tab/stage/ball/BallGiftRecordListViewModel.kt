/*
 * Fetches gift records one page at a time for the list base class. Each fetch asks the API for
 * records from the given offset and passes the offset from the response to the callback. It
 * returns the records, or an empty list when the response list is null.
 */
package com.teltezo.aircraft.ui.home_tab.stage.ball

import unnamed.Callback6
import unnamed.LikeRepository
import android.app.Application
import com.teltezo.aircraft.common.base.BaseListViewModel
import com.teltezo.aircraft.common.http.response.DirectBallGiftRecordResponse

class BallGiftRecordListViewModel(application: Application) :
    BaseListViewModel<DirectBallGiftRecordResponse>(application) {
    override suspend fun fetchPage(offset: Long, callback: Callback6): List<DirectBallGiftRecordResponse> {
        val response = LikeRepository.api()
            .listDirectBallGiftRecords(offset)
        callback(response.offset)
        return response.list.orEmpty()
    }
}
