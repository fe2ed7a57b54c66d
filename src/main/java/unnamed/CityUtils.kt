package unnamed

import android.content.Context
import com.teltezo.aircraft.common.data.entity.CityEntity
import com.teltezo.aircraft.common.manager.ConfigManager

/** City helpers for the picker's index bar and the cards' place labels. */
object CityUtils {
    /**
     * The letter sections of the domestic cities the config loader filled (ConfigManager's city
     * info), one HeaderItem per first letter of cityEn, as buildCityItems groups the list.
     */
    @JvmStatic
    fun getCityList(context: Context): List<HeaderItem> {
        val cities = (ConfigManager.instance.onAllCityInfo.value as List<CityEntity>?).orEmpty()
        return cities.filter { it.country == "中国" }
            .map { it.firstChar }
            .filter { it.isNotEmpty() }
            .distinct()
            .sorted()
            .map { HeaderItem(it, it) }
    }

    // The city part of a place as CityEntity.displayCity writes it ("日本·东京" gives "东京"); "" for none.
    @JvmStatic
    fun getCityName(place: String?): String = place.orEmpty().substringAfterLast("·").trim()
}
