package unnamed

import android.content.Context
import com.amap.api.location.AMapLocation
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.poisearch.PoiSearch
import com.netease.yunxin.kit.chatkit.map.ChatLocationBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** POI search for the journey location picker, through AMap's search SDK. */
object LocationSearchHelper {
    // Around the current location, when there is one (the picker offers nearby places).
    private const val NEARBY_RADIUS = 5000

    suspend fun searchPoi(context: Context, keyword: String, location: AMapLocation?): List<ChatLocationBean> =
        search(context, PoiSearch.Query(keyword, "", location?.cityCode ?: ""), location)

    /** Runs [query] (keyword, city, page) and returns the places as picker rows. */
    suspend fun search(context: Context, query: PoiSearch.Query, location: AMapLocation?): List<ChatLocationBean> =
        withContext(Dispatchers.IO) {
            val search = PoiSearch(context, query)
            if (location != null) {
                search.bound = PoiSearch.SearchBound(LatLonPoint(location.latitude, location.longitude), NEARBY_RADIUS)
            }
            search.searchPOI().pois.orEmpty().map {
                ChatLocationBean(it.title, it.snippet, it.cityName, it.latLonPoint.latitude, it.latLonPoint.longitude)
            }
        }
}
