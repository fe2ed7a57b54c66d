/*
 * Supplies the blacklist screen's pages: each page comes from LikeRepository's listBlacks call,
 * whose offset is passed to updatePageCount, and a response with no list becomes an empty page.
 */
package com.teltezo.aircraft.ui.home_tab.profile.blacklist

import unnamed.Callback6
import android.app.Application
import com.teltezo.aircraft.common.base.BaseListViewModel
import com.teltezo.aircraft.common.http.response.BlacklistResponse
import unnamed.LikeRepository
import unnamed.ActionCallback2

class BlacklistViewModel(private val application: Application) : BaseListViewModel<BlacklistResponse>(
    application
) {
    override suspend fun fetchPage(
        page: Long, updatePageCount: Callback6
    ): List<BlacklistResponse> {
        val resp =
            LikeRepository.api().listBlacks(page)
                .also { updatePageCount.invoke(it.offset) }
        return resp.list ?: emptyList()
    }
}
