/*
 * Suspend helpers for a city picker, a phone-number change and a countdown dialog.
 * loadCityListCoroutine builds the picker's rows off the main thread through buildCityItems and
 * then submits them to the fragment's adapter. buildCityItems also fills the fragment's letter
 * index along the way. changePhoneCoroutine sends the new phone to the API and stores the returned
 * user. countdownCoroutine writes to the dialog's button on every tick, so it must run on the main
 * thread like any Android view update.
 */
package unnamed

import com.teltezo.aircraft.R
import com.teltezo.aircraft.common.R as CommonR
import com.teltezo.aircraft.common.data.entity.CityEntity
import com.teltezo.aircraft.common.http.request.SmsChangePhoneBody
import com.teltezo.aircraft.common.manager.ConfigManager
import com.teltezo.aircraft.common.views.dialog.city.CityPageFragment
import com.teltezo.aircraft.databinding.ViewDialogSwipeScoreTipBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds

import java.util.ArrayList
import java.util.Locale

/**
 * The phone arrives as an Int and is sent as its decimal string; the API call is evaluated before
 * updateUser, so a failing request throws before the user is touched.
 */
internal suspend fun changePhoneCoroutine(phone : Int, strings : String, code : String) {
        val smsChangePhoneBody = SmsChangePhoneBody(phone.toString(), strings, code)
        UserManager.instance.updateUser(LikeRepository.api().editUserPhone(smsChangePhoneBody))
}

internal suspend fun loadCityListCoroutine(fragment : CityPageFragment, range : Int) {
        // runCatching here only rethrows, so any failure from building the list reaches the caller
        // and the adapter is left unchanged.
        runCatching {
                val items =
                        withContext(Dispatchers.IO) { buildCityItems(fragment, range) }
                // submitList runs back on the caller's context once withContext returns.
                fragment.adapter.submitList(items)
        }.onFailure { throw it }
}


internal suspend fun buildCityItems(
        fragment: CityPageFragment,
        range: Int,
): ArrayList<Any> {
        val items = ArrayList<Any>()
        // A missing config value becomes an empty list, which gives a single hot header and a
        // letter index of just "热".
        val cities = (ConfigManager.instance.onAllCityInfo.value as List<CityEntity>?).orEmpty()

        // 过滤
        val range1 =
                cities.filter { it.country == "中国" }
        // Foreign cities appear only when marked hot, and they are the only city rows for a
        // nonzero range.
        val range2 =
                cities.filter { it.country != "中国" }
                        .filter { it.hot }

        val range3 =
                range1.groupBy { it.hot }[true]
                        .orEmpty()

        // toSortedMap orders groups by the natural order of firstChar; for example, first chars s,
        // b, s give groups b then s.
        val groupBy =
                range1.groupBy { it.firstChar }.toSortedMap()

        val s: MutableList<String> =
                groupBy.keys.toMutableList()
        // The hot marker goes first, matching the hot header that leads the list; with keys b and
        // s the index becomes 热, b, s.
        s.add(0, "热")
        fragment.cityLetters = s

        // Range 0 lists domestic cities, and any other value lists foreign hot cities plus one
        // manual input row.
        if (range == 0) {
                items.add(
                        HeaderItem("热门城市", "")
                )
                for (city in range3) items.add(CityItem(city))

                // Headers show the key upper-cased with Locale.ROOT while the index keeps the key
                // as it was, so key b gives header B but index entry b.
                for ((letter, cityList) in groupBy) {
                        items.add(
                                HeaderItem(letter.uppercase(Locale.ROOT), letter.uppercase(Locale.ROOT))
                        )
                        // Within a letter, cities are ordered by cityEn rather than by their order
                        // in the config.
                        for (city in cityList.sortedWith(compareBy { it.cityEn })) {
                                items.add(SingleCityItem(city))
                        }
                }
        } else {
                items.add(
                        HeaderItem("热门城市", "")
                )
                for (city in range2) items.add(CityItem(city))
                items.add(
                        HeaderItem("手动输入", "")
                )
                items.add(SingleCityInputItem())
        }
        // Switches to the main thread and waits for this task to finish before the list is
        // returned.
        withContext(Dispatchers.Main, SuspendLambdaTask(fragment, null, 3) as suspend CoroutineScope.() -> Any?)
        return items
}

internal suspend fun countdownCoroutine(
        binding: ViewDialogSwipeScoreTipBinding,
        view: SwipeScoreTipDialog,
) {
        // Shows 5, 4, 3, 2, 1, each for one second, so the button is enabled after about five
        // seconds.
        for (i in 5 downTo 1) {
                binding.btnDone.text = "$i"
                // If the coroutine is cancelled here, delay throws, so the button keeps its number
                // and is never enabled.
                delay(1000.milliseconds)
        }
        binding.btnDone.setText(R.string.swipe_score_tip_done)
        binding.btnDone.isEnabled = true
        binding.btnDone.setTextColor(
                view.context.getColor(CommonR.color.md_theme_primary)
        )
}
