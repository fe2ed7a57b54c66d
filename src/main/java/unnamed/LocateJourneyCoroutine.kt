package unnamed

import com.amap.api.location.AMapLocation
import com.amap.api.services.core.LatLonPoint
import com.teltezo.aircraft.ui.home_tab.journey.location.JourneyLocationActivity
import com.amap.api.services.poisearch.PoiSearch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resumeWithException

suspend fun LocateJourneyCoroutine(
    aMapLocation: AMapLocation,
    locationAct: JourneyLocationActivity,
    query: PoiSearch.Query
): Unit {
    val city = aMapLocation.city
    val lat = aMapLocation.latitude
    val lng = aMapLocation.longitude
    val cityCode = aMapLocation.cityCode
    // 以城市和城市编码查询，结果为坐标点
    val point = suspendCancellableCoroutine<LatLonPoint> { cont ->
        val cityQuery = PoiSearch.Query(city, "", cityCode)
        // Only page 1 with five results is requested for the city lookup.
        cityQuery.setPageSize(5)
        cityQuery.pageNum = 1
        val search = PoiSearch(locationAct, cityQuery)
        val listener = CityPointListener(cont)
        // The listener is attached before the search starts, so it is in place when the search
        // runs.
        search.setOnPoiSearchListener(listener)
        // searchPOIAsyn runs the search on AMap's own threads.
        try {
            search.searchPOIAsyn()
        } catch (e: Throwable) {
            // A failed start is printed and passed on to the caller through cont.
            e.printStackTrace()
            cont.resumeWithException(e)
        }
    }

    // 以当前位置为中心查询，结果交给 NearbyPoiListener
    return suspendCancellableCoroutine<Unit> { cont ->
        val search = PoiSearch(locationAct, query)
        // The bound is centred on the device fix, not on the city point.
        val bound = PoiSearch.SearchBound(LatLonPoint(lat, lng), 5000)
        search.bound = bound
        // The city point from the first search goes to this listener with the result.
        val listener = NearbyPoiListener(cont, city, point, locationAct)
        search.setOnPoiSearchListener(listener)
        try {
            search.searchPOIAsyn()
        } catch (e: Throwable) {
            e.printStackTrace()
            cont.resumeWithException(e)
        }
    }
}
