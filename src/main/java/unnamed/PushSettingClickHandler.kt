/*
 * Handles events from PushSettingActivity, with type choosing how v is read: 0 submits a filtered
 * list of push setting types to the adapter, 1 opens system notification settings, 2 flips the
 * chat message switch, and any other type toggles one setting through the view model. The toggle
 * path runs on the main dispatcher and wraps the request in show and cancel loading events.
 */
package unnamed

import android.content.Intent
import android.provider.Settings
import android.view.View
import androidx.lifecycle.viewModelScope
import com.teltezo.aircraft.common.http.response.PushSettingsResponse
import com.teltezo.aircraft.databinding.ActivityPushBinding
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.Utils
import com.teltezo.aircraft.ui.home_tab.profile.push.PushSettingActivity
import com.teltezo.aircraft.ui.home_tab.profile.push.PushSettingAdapter
import com.teltezo.aircraft.ui.home_tab.profile.push.PushSettingViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PushSettingClickHandler(
    private val activity: PushSettingActivity,
    private val type: Byte
) : Callback6 {
    override fun invoke(v: Any?): Unit {
        when (type) {
            0.toByte() -> {
                // Items whose type key is one of the three gift SMS keys are dropped, so a list of
                // a, giftAcceptSMS and b shows only a and b.
                val list = v as List<PushSettingsResponse.Type>

                (activity.adapterLazy.value as PushSettingAdapter).submitList(list.filterNot { it.type in listOf("giftAcceptSMS", "giftAcceptSMSInterval", "giftSendAnswerSMS") })
            }
            1.toByte() -> {
                // v must be a View, because the cast throws otherwise, and the view is not used
                // further.
                v as View
                Utils.getApp()
                runCatching {
                    // Opens this app's system notification settings; if starting the intent
                    // throws, the app's details page is opened instead.
                    val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
                    activity.startActivity(intent)
                }.onFailure { PermissionUtils.launchAppDetailsSettings() }
            }
            2.toByte() -> {
                v as View
                (activity.binding as ActivityPushBinding).layoutChatMsg.swNotify.toggle()
            }
            else -> {
                val type = v as PushSettingsResponse.Type
                val viewModel = activity.viewModel as PushSettingViewModel
                val loading = viewModel.state
                val onError: (Throwable) -> Unit = { viewModel.handleError(it) }
                // The exception handler also posts CancelLoadingEvent, so loading is cleared even
                // when toggleSettingCoroutine throws and the final cancel step is skipped.
                viewModel.viewModelScope.launch(
                    Dispatchers.Main + CoroutineExceptionHandler { _, throwable ->
                        loading.value = CancelLoadingEvent
                        onError(throwable)
                    },
                    CoroutineStart.DEFAULT
                ) {
                    loading.value = ShowLoadingEvent
                    toggleSettingCoroutine(null, viewModel, type)
                    loading.value = CancelLoadingEvent
                }
            }
        }
    }
}
