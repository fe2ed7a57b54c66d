package unnamed

import com.teltezo.aircraft.common.http.response.PushSettingsResponse
import com.teltezo.aircraft.ui.home_tab.profile.push.PushSettingViewModel
import kotlinx.coroutines.Dispatchers

private suspend fun toggleSettingCoroutine(
    state: MutableLiveDataCompat<DataState<Any>>?,
    model: PushSettingViewModel,
    item: PushSettingsResponse.Type,
) {
    state?.notifyObserver(RequestStarted)

    // An item that is not in the list saves nothing, but RequestFinished is still sent.
    model.indexOfItem(item).let { index ->
        if (index != -1) {
            val newItem = item.copy(enable = !item.enable)
            model.listData.value.orEmpty().toMutableList().apply {
                set(index, newItem)
            }.also { newList ->
                val enableTypes = newList.filter { it.enable }.joinToString(separator = ",") {
                    it.type.toString()
                }
                val disableTypes = newList.filter { !it.enable }.joinToString(separator = ",") {
                    it.type.toString()
                }
                CoroutineLauncher.withContext(
                    context = Dispatchers.Main.immediate,
                    launchTask = PushSaveCoroutine(disableTypes, enableTypes, null)
                )
            }
            // The local list changes only after the save has been launched.
            model.setItem(index ,newItem)
        }
    }

    state?.notifyObserver(RequestFinished)
}
