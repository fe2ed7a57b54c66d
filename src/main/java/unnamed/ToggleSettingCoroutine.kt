/*
 * Flips one push-setting item between enabled and disabled, then saves the whole resulting list as
 * two comma-separated type lists. Only after the save does it write the new item back into the
 * view model. Loading events on the optional state bracket the work.
 */
package unnamed

import com.teltezo.aircraft.common.http.response.PushSettingsResponse
import com.teltezo.aircraft.ui.home_tab.profile.push.PushSettingViewModel
import kotlinx.coroutines.Dispatchers

internal suspend fun toggleSettingCoroutine(
    state: MutableLiveDataCompat<LoadingEvent>?,
    model: PushSettingViewModel,
    item: PushSettingsResponse.Type,
) {
    state?.let { CancelUtils.post(it, ShowLoadingEvent) }

    // An item that is not in the list saves nothing, but CancelLoadingEvent is still sent.
    model.indexOfItem(item).let { index ->
        if (index != -1) {
            val newItem = item.copy(enable = !item.enable)
            // The list is copied so the view model's data stays unchanged until the save; setItem
            // applies the change afterward.
            model.listData.value.orEmpty().toMutableList().apply {
                set(index, newItem)
            }.also { newList ->
                val enableTypes = newList.filter { it.enable }.joinToString(separator = ",") {
                    it.type.toString()
                }
                val disableTypes = newList.filter { !it.enable }.joinToString(separator = ",") {
                    it.type.toString()
                }
                // The save runs on the main dispatcher; for example, enabled types 1 and 3 give
                // "1,3".
                kotlinx.coroutines.withContext(
                    context = Dispatchers.Main.immediate,
                    block = { PushSaveCoroutine(disableTypes, enableTypes)() }
                )
            }
            // This runs only after the save returns, so an exception from the save skips both it
            // and CancelLoadingEvent.
            model.setItem(index ,newItem)
        }
    }

    state?.let { CancelUtils.post(it, CancelLoadingEvent) }
}
