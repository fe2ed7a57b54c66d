package unnamed

import com.amap.api.location.AMapLocation
import com.amap.api.services.core.LatLonPoint
import com.teltezo.aircraft.ui.home_tab.journey.location.JourneyLocationActivity
import java.util.concurrent.ThreadPoolExecutor
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun LocateJourneyCoroutine(
    aMapLocation: AMapLocation,
    locationAct: JourneyLocationActivity,
    query: PoiQuery
): Unit {
    val city = aMapLocation.city
    val lat = aMapLocation.latitude
    val lng = aMapLocation.longitude
    val cityCode = aMapLocation.cityCode
    // 以城市和城市编码查询，结果为坐标点
    val point = suspendCancellableCoroutine<LatLonPoint> { cont ->
        val cityQuery = PoiQuery(city, cityCode)
        // Only page 1 with five results is requested for the city lookup.
        cityQuery.setPageSize(5)
        cityQuery.pageNum = 1
        val search = SearchClient(locationAct, cityQuery)
        val listener = SearchClient(cont, 19.toByte())
        val core = search.searchCore
        if (core != null) {
            // The listener is attached before the task is submitted, so it is in place when the
            // search runs.
            core.listener = listener
        }
        // If core or the executor is null, cont is never resumed and this call stays suspended
        // until cancelled.
        if (core != null) {
            try {
                val holder = ExecutorHolder.getInstance()
                val task = SearchRunnable(core, 23.toByte())
                val executor = holder.executor as ThreadPoolExecutor?
                executor?.execute(task)
            } catch (e: Throwable) {
                // A failed submit is only printed; cont is not resumed here.
                e.printStackTrace()
            }
        }
    }

    // 以当前位置为中心查询，结果交给 CodecListener
    return suspendCancellableCoroutine<Unit> { cont ->
        val search = SearchClient(locationAct, query)
        // The bound is centred on the device fix, not on the city point.
        val bound = LatLngBoundsV2()
        bound.center = LatLonPoint(lat, lng)
        val core = search.searchCore
        if (core != null) {
            core.searchBound = bound
        }
        // The city point from the first search goes to this listener with the result.
        val listener = CodecListener(cont, city, point, locationAct)
        if (core != null) {
            core.listener = listener
        }
        if (core != null) {
            try {
                val holder = ExecutorHolder.getInstance()
                val task = SearchRunnable(core, 23.toByte())
                val executor = holder.executor as ThreadPoolExecutor?
                executor?.execute(task)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }
}
