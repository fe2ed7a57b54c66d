/*
 * Loads recommended feed pages. Each fetchPage first refreshes the coordinates through
 * requestLocation, then calls listRecommendedStages with lastPos and the daily launch count. It
 * reports the server offset through loadFinish and returns the list, or an empty list when the
 * list is null.
 */
package com.teltezo.aircraft.ui.home_tab.stage.feed

import android.app.Application
import com.amap.api.location.AMapLocation
import com.teltezo.aircraft.common.base.BaseListViewModel
import com.teltezo.aircraft.common.http.response.NearByResponse
import com.teltezo.aircraft.i18n.R
import unnamed.Callback6
import unnamed.LikeRepository
import unnamed.NearbyCardRepository
import unnamed.StringResources
import unnamed.locationSuspend

class FeedViewModel(application: Application) : BaseListViewModel<NearByResponse>(application) {

    /**
     * Longitude 0.0 is treated as no fix, and fetchPage then sends null for both coordinates.
     */
    var longitude = 0.0
    var latitude = 0.0

    override suspend fun fetchPage(lastPos: Long, loadFinish: Callback6): List<NearByResponse> {
        requestLocation()

        val response = LikeRepository.api().listRecommendedStages(
            if (longitude == 0.0) null else longitude,
            if (longitude == 0.0) null else latitude,
            lastPos,
            NearbyCardRepository.getDailyLaunchCount(),
        )

        loadFinish(response.offset)

        return response.list.orEmpty()
    }

    suspend fun requestLocation() {
        // Any failure is swallowed and the earlier coordinates stay in place; the returned city is
        // not used.
        runCatching {
            val location: AMapLocation = locationSuspend(
                ignoreCache = false,
                tip = StringResources.getString(R.string.nearby_require_permission_and_recommend)
            )

            longitude = location.longitude
            latitude = location.latitude
            location.city
        }
    }
}
