package com.teltezo.aircraft.ui.home_tab.journey.visibility

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.teltezo.aircraft.common.base.BaseViewModel
import com.teltezo.aircraft.common.http.response.JourneyResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.MutableLiveDataCompat
import unnamed.updateVisibility

/**
 * Changes who may see one of my journeys from a journey list: holds the journey, the scope picked
 * in the visibility dialog while the friend picker is open, and sends the change.
 */
class JourneyVisibilityEditViewModel(application: Application) : BaseViewModel(application) {
    /** The journey being edited; replaced by the updated copy after a change. */
    var journey: JourneyResponse? = null

    /** The picked visibility scope, kept while the friend picker is open. */
    @JvmField
    var mode: Int = 0

    /** True while a change is being sent, so a second one is not started. */
    var submitting: Boolean = false

    /** The journey as reloaded from the server, for the friend picker's preselection. */
    val friendsState = MutableLiveDataCompat<JourneyResponse>()

    /**
     * Sends visibility [mode] with the user [ids] of a specific scope; loading and the result
     * message go to [model], the screen's own view model.
     */
    fun updateVisibility(mode: Int, ids: List<Long>, model: BaseViewModel) {
        val current = journey ?: return
        if (submitting) return
        submitting = true
        val onError = CoroutineExceptionHandler { _, throwable ->
            submitting = false
            model.message.postValue(throwable.message)
        }
        viewModelScope.launch(Dispatchers.Main + onError) {
            updateVisibility(model.state, current, mode, ids.toMutableList(), this@JourneyVisibilityEditViewModel, model)
        }
    }
}
