package unnamed

import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.netease.yunxin.kit.chatkit.map.ChatLocationBean
import com.teltezo.aircraft.ui.home_tab.journey.location.JourneyLocationActivity
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

/*
 * AMap search listeners of the journey location lookup (LocateJourneyCoroutine): the city's point,
 * then the places around the device.
 */

/** Resumes with the point of the first place found; a failed or empty search resumes with the error. */
class CityPointListener(private val cont: CancellableContinuation<LatLonPoint>) : PoiSearch.OnPoiSearchListener {
    override fun onPoiSearched(result: PoiResult?, code: Int) {
        val point = result?.pois?.firstOrNull()?.latLonPoint
        if (code == AMapException.CODE_AMAP_SUCCESS && point != null) {
            cont.resume(point)
        } else {
            cont.resumeWithException(AMapException("city not found", code, ""))
        }
    }

    override fun onPoiItemSearched(item: PoiItem?, code: Int) {}
}

/**
 * Shows the places found around the device in the picker, after its empty first row, as the
 * picker's own search does; when none is found, the city (at its point) is the one place offered.
 */
class NearbyPoiListener(
    private val cont: CancellableContinuation<Unit>,
    private val city: String?,
    private val cityPoint: LatLonPoint,
    private val activity: JourneyLocationActivity,
) : PoiSearch.OnPoiSearchListener {
    override fun onPoiSearched(result: PoiResult?, code: Int) {
        if (code != AMapException.CODE_AMAP_SUCCESS) {
            cont.resumeWithException(AMapException("search failed", code, ""))
            return
        }
        val places = result?.pois.orEmpty().map {
            ChatLocationBean(it.title, it.snippet, it.cityName, it.latLonPoint.latitude, it.latLonPoint.longitude)
        }.ifEmpty {
            listOf(ChatLocationBean(city, "", city, cityPoint.latitude, cityPoint.longitude))
        }
        activity.runOnUiThread {
            activity.adapter.submitList(listOf(ChatLocationBean()) + places)
            cont.resume(Unit)
        }
    }

    override fun onPoiItemSearched(item: PoiItem?, code: Int) {}
}
