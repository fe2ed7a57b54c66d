package unnamed

import com.chad.library.adapter4.BaseMultiItemAdapter

/**
 * The city picker's list (CityPageFragment): section headers, the manual input row, city rows and
 * hot-city cells, one delegate per view type as ModeDispatcher 13 types the rows.
 */
class CityAdapter : BaseMultiTypeAdapter() {
    // The current pick's displayCity split at "·": [country, city] abroad, [city] at home.
    var sections: List<String> = emptyList()

    // Rows showing this city name get the check mark; the last section is always the city.
    val selectedCity: String?
        get() = sections.lastOrNull()

    init {
        animationEnable = false
        typeDelegates.put(1, CityPageDelegate(0))
        typeDelegates.put(2, CityPageDelegate(1))
        typeDelegates.put(3, BindingViewTypeDelegate(this, 1))
        typeDelegates.put(4, ViewHolderBinder(this, 1))
        typeResolver = BaseMultiItemAdapter.OnItemViewTypeListener<Any> { position, list ->
            ModeDispatcher(13).getItemViewType(position, list)
        }
    }
}
