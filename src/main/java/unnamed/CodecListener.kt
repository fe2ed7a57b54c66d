package unnamed

import android.app.Activity
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.IntentCompat
import androidx.fragment.app.Fragment
import com.teltezo.aircraft.common.base.BaseViewModel
import com.teltezo.aircraft.common.data.entity.UserEntity
import com.teltezo.aircraft.common.http.response.JourneyResponse
import com.teltezo.aircraft.ui.features.friends.FriendActivity
import com.teltezo.aircraft.ui.home_tab.journey.page.JourneyPageAdapter
import com.teltezo.aircraft.ui.home_tab.journey.visibility.JourneyVisibilityEditViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

/**
 * "Who may see" of a journey in a journey list (JourneyDetailActivity does the same for its one
 * journey): the scope dialog, and for a specific scope the journey is reloaded first and then the
 * friend picker opens; the change is sent with the page's own view model for loading and message.
 * Built as a field of the fragment, so the picker launcher is registered before it is created.
 */
class CodecListener(
    private val fragment: Fragment,
    @JvmField val viewModelProvider: () -> JourneyVisibilityEditViewModel,
    private val adapterProvider: () -> JourneyPageAdapter,
    @JvmField val pageModelProvider: () -> BaseViewModel,
) {
    // The users of a specific scope, picked for the scope chosen before.
    private val friendPickerLauncher = fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data
        if (result.resultCode != Activity.RESULT_OK || data == null) return@registerForActivityResult
        val users = IntentCompat.getParcelableArrayListExtra(data, "ParcelableArray", UserEntity::class.java).orEmpty()
        val model = viewModelProvider()
        if (users.isNotEmpty()) model.updateVisibility(model.mode, users.map { it.id }, pageModelProvider())
    }

    /** The list's visibility button. */
    fun toggle(response: JourneyResponse) {
        val model = viewModelProvider()
        model.journey = response
        JourneyVisibilityDialog(fragment.requireContext(), VisibilityScopes.scopes, response.visibleScope ?: 0, false) { mode ->
            model.mode = mode
            if (VisibilityScopes.isSpecificScopes(mode)) {
                if (model.submitting) return@JourneyVisibilityDialog
                model.submitting = true
                // SuspendBlock's last variant reloads the journey into friendsState (onJourneyChanged).
                val page = pageModelProvider()
                val onError = ViewModelErrorHandler(page, 0)
                model.viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, throwable -> onError.invoke(throwable) }) {
                    SuspendBlock(29, null, page.state, response, model)(this)
                }
            } else {
                model.updateVisibility(mode, emptyList(), pageModelProvider())
            }
        }.show()
    }

    /** The reloaded journey: shown in its row, then its scope users are picked. */
    fun onJourneyChanged(journey: JourneyResponse) {
        val adapter = adapterProvider()
        val index = adapter.items.indexOfFirst { (it as? JourneyResponse)?.id == journey.id }
        if (index >= 0) adapter[index] = journey
        val intent = Intent(fragment.requireContext(), FriendActivity::class.java).putExtra("Boolean", true)
        friendPickerLauncher.launch(intent)
    }
}
