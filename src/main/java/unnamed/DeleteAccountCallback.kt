/*
 * Handles a DeleteAccountActivity result chosen by type: type 0 submits a nullable list of
 * deletion reasons to the adapter, and any other type reads a deletion receipt and shows a closing
 * dialog.
 */
package unnamed

import com.teltezo.aircraft.common.R
import com.teltezo.aircraft.common.http.response.AccountDeletionReasonResponse
import com.teltezo.aircraft.common.http.response.AccountDeletionReceiptResponse
import com.teltezo.aircraft.ui.home_tab.profile.delete.DeleteAccountActivity

class DeleteAccountCallback(
    private val activity: DeleteAccountActivity,
    private val type: Byte
) : Callback6 {
    override fun invoke(v: Any?): Unit {
        when (type) {
            0.toByte() -> {
                (v as List<AccountDeletionReasonResponse>?)?.let { activity.adapter.submitList(it) }
            }
            else -> {
                // A null receipt returns without showing any dialog.
                val respond = v as AccountDeletionReceiptResponse? ?: return
                // Being non-cancelable, the dialog closes only through its button, which clears
                // the user flag before the login action runs.
                DialogUtils.showDialog(activity, "你已完成账号注销，账号数据将为你保留15天，15天内登录可以恢复账号。", "感谢你来过❤️", cancelable = false, button1Text = "再见", button1Color = activity.getColor(R.color.md_theme_primary), onButton1 = {
                    UserRepository.CURRENT_USER_EXIST = false
                    UiActionFunction.LOGIN_ON_CLICK.invoke(it)   // log out, then the login screen
                })
            }
        }
    }
}
