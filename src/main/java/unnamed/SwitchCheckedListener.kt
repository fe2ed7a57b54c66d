package unnamed

import android.widget.CompoundButton
import androidx.lifecycle.viewModelScope
import com.teltezo.aircraft.common.http.request.UserConfigBody
import com.teltezo.aircraft.ui.home_tab.profile.uid.UidActivity
import com.teltezo.aircraft.ui.home_tab.profile.uid.UidViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The two switches of the ID screen: kind 0 hides the account ID on the profile
 * (accountInfoHide), any other kind keeps the account out of the ID search (accountSearchHide).
 * The new value is sent as a user config on IO, failures reported like the ID change's
 * (UidViewModel.submitUid).
 */
class SwitchCheckedListener(private val activity: UidActivity, private val kind: Byte) :
    CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        val model = activity.viewModel as UidViewModel
        val body = if (kind.toInt() == 0) {
            UserConfigBody(accountInfoHide = checked)
        } else {
            UserConfigBody(accountSearchHide = checked)
        }
        model.viewModelScope.launch(Dispatchers.IO + ErrorHandler(ViewModelErrorHandler(model, 0), model.state, 19)) {
            LikeRepository.api().setUserConfig(body)
        }
    }
}
