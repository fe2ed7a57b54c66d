package unnamed

import com.teltezo.aircraft.common.data.entity.CityEntity

/**
 * One row of the city picker's list (CityPageFragment, built by buildCityItems): a section
 * header, one city (CityItem / SingleCityItem) or the manual input row.
 */
abstract class BaseItem

/** A section header: [title] is shown, [letter] is the index-bar letter it answers to ("" for none). */
data class HeaderItem(val title: String, val letter: String) : BaseItem()

/** The manual input row under the foreign hot cities (view type 2); it has no city until the user types one. */
class SingleCityInputItem : BaseItem(), CityBean {
    override val city: CityEntity?
        get() = null
}
