/*
 * Routes the callbacks of a gift-deal screen. Each instance holds a byte action code, the response
 * it concerns and the activity, and invoke picks a branch by that code. Most branches react to a
 * dialog: they ask GiftDealViewModel to accept, return, refresh or submit an account, or they open
 * CheckInActivity for the encounter. Branch 5 opens an input dialog whose callback is a new
 * handler with action 7, so the typed text comes back through the else branch. That branch drops
 * blank entries and those starting with "wxid_" before it submits.
 */
package unnamed

import kotlinx.coroutines.CoroutineStart
import android.app.Dialog
import android.content.Intent
import com.teltezo.aircraft.common.R as CommonR
import com.teltezo.aircraft.common.http.request.SendGiftBody
import com.teltezo.aircraft.common.http.response.MeetResponse
import com.teltezo.aircraft.i18n.R
import com.teltezo.aircraft.ui.features.checkin.CheckInActivity
import com.teltezo.aircraft.ui.features.deal.GiftDealActivity
import com.teltezo.aircraft.ui.features.deal.GiftDealViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Dialog and input callbacks of [GiftDealActivity]; [action] selects which one runs.
 */
class GiftDealHandler : Callback6 {

    /**
     * Action codes 0 to 6 expect a Dialog as the argument of invoke, and any other code expects a
     * String. A mismatched argument makes the cast throw ClassCastException.
     */
    val action: Byte
    val response: MeetResponse
    val activity: GiftDealActivity

    /**
     * This shorthand constructor fixes the action at 1, the check-in branch.
     */
    constructor(response: MeetResponse, activity: GiftDealActivity) {
        this.action = 1
        this.response = response
        this.activity = activity
    }

    constructor(activity: GiftDealActivity, response: MeetResponse, action: Byte) {
        this.action = action
        this.activity = activity
        this.response = response
    }

    /**
     * Every branch returns Unit. The type of the argument depends on action, as noted on the
     * field.
     */
    override fun invoke(value: Any?): Any {
        // With the DEFAULT start, both launch branches schedule their coroutine at once.
        val start = CoroutineStart.DEFAULT
        val activity = activity
        val response = response
        val done = Unit
        return when (action.toInt()) {
            0 -> {
                value as Dialog
                // The cast throws if the activity's view model is not a GiftDealViewModel.
                val model = activity.viewModel as GiftDealViewModel
                val state = model.requestState
                // Branches 0 and 2 build the same coroutine setup. They differ only in the byte
                // passed to NetworkErrorHandler and in the answer they run (accept or return).
                val errorHandler = ViewModelErrorHandler(model, 0.toByte())
                val scope = model.viewModelScope
                val mainContext = Dispatchers.Main
                // The launch context adds this handler to Dispatchers.Main, and it is built with
                // the same requestState the request itself receives.
                val exceptionHandler = NetworkErrorHandler(errorHandler, state, 19.toByte())
                scope.launch(
                    mainContext + exceptionHandler,
                    start
                ) { model.acceptAppointment(response, state) }
                done
            }

            1 -> {
                value as Dialog
                val id = response.encounterId
                // The copy marks the task date as force-checked before it is sent to CheckInActivity.
                // If there is no gift task date, the extra is null.
                val taskDate = response.giftTaskDateInfo?.copy(forceCheckUp = true)
                val launcher = activity.pickLocationLauncher
                val intent = Intent(AppUtils.getApplication(), CheckInActivity::class.java)
                // The extra keys are plain strings, so the receiving activity must read exactly
                // these names.
                intent.putExtra("Long", id)
                intent.putExtra("Parcelable", taskDate)
                // Without a launcher, the intent is started through Navigator instead, and the
                // launcher's result path is not used.
                if (launcher == null) {
                    Navigator.startActivity(intent)
                } else {
                    launcher.launch(intent, null)
                }
                done
            }

            2 -> {
                value as Dialog
                val model = activity.viewModel as GiftDealViewModel
                val state = model.requestState
                val errorHandler = ViewModelErrorHandler(model, 0.toByte())
                val scope = model.viewModelScope
                val mainContext = Dispatchers.Main
                val exceptionHandler = NetworkErrorHandler(errorHandler, state, 21.toByte())
                scope.launch(
                    mainContext + exceptionHandler,
                    start
                ) { model.returnGift(response, state) }
                done
            }

            // Codes 3 and 4 behave the same: each one reloads the detail for this response.
            3 -> {
                value as Dialog
                (activity.viewModel as GiftDealViewModel).refreshDetail(response)
                done
            }

            4 -> {
                value as Dialog
                (activity.viewModel as GiftDealViewModel).refreshDetail(response)
                done
            }

            // Asks for the WeChat account; the entered text comes back to the default branch
            5 -> {
                value as Dialog
                val activity1 = this.activity
                val title = StringResources.getString(activity1, R.string.meet_detail_dialog_wx)
                val hint = StringResources.getString(activity1, R.string.meet_detail_dialog_wx_hint)
                // The current account prefills the field, and a null account becomes an empty
                // string.
                val wxAccount = UserSession.currentUser().wxAccount
                // The last argument limits input to ASCII letters, digits, hyphen and underscore,
                // and the action-7 handler receives the confirmed text.
                InputDialogHelper.showInputDialog(
                    activity1,
                    title,
                    wxAccount ?: "",
                    hint,
                    32,
                    true,
                    20,
                    0,
                    null,
                    null,
                    GiftDealHandler(activity1, response, 7.toByte()),
                    64258,
                    "-_0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"
                )
                done
            }

            6 -> {
                value as Dialog
                (activity.viewModel as GiftDealViewModel).submitWx(response, "", true)
                done
            }

            else -> {
                val input = value as String
                // Blank input is ignored: nothing is submitted and no notice is shown.
                if (!StringUtils4.isBlank(input)) {
                    // The prefix check ignores case, so "WXID_abc" matches but "abc_wxid" does
                    // not.
                    val isDefaultWxid = StringUtils4.startsWith(input, "wxid_", true)
                    val activity1 = this.activity
                    if (isDefaultWxid) {
                        // This shows a single-button notice in the theme's primary colour and
                        // submits nothing, so the user has to enter the account again.
                        DialogUtils.showDialog(
                            activity1,
                            "默认微信号对方搜索不到哦，请填写手机号码或在微信中修改为自定义微信号",
                            null, null, null, 0, 0, "好的",
                            activity1.getColor(CommonR.color.md_theme_primary), null, 0, null, 0, null, null, null,
                            null, null, 67108094
                        )
                    } else {
                        (activity1.viewModel as GiftDealViewModel).submitWx(response, input, false)
                    }
                }
                done
            }
        }
    }
}
