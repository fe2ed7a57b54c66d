package unnamed

import com.teltezo.aircraft.common.data.entity.CityEntity

/**
 * A city picker row the user can pick (CityPageFragment's click listeners): a hot-city cell
 * (CityItem), a city row (SingleCityItem) or the manual input row, which has no city yet (null).
 */
interface CityBean {
    val city: CityEntity?
}
