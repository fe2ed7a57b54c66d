package unnamed

import androidx.lifecycle.viewModelScope
import com.teltezo.aircraft.ui.home_tab.journey.history.JourneyHistoryActivity
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The journey history page's urge button: kind 0 is its click, which urges the owner to update
 * (JourneyReportAction 3) unless a request is running; kinds 1 to 3 observe canUrge, isUrged and
 * isRequesting and redraw the button.
 */
class HistoryAction(
    @JvmField val activity: JourneyHistoryActivity,
    @JvmField val kind: Byte,
) : Callback6 {
    override fun invoke(p1: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val model = activity.viewModel
                if (model.isRequesting.value == true) return Unit
                model.isRequesting.value = true
                val onError = ViewModelErrorHandler(model, 0)
                val handler = CoroutineExceptionHandler { _, error ->
                    model.isRequesting.postValue(false)
                    onError.invoke(error)
                }
                @Suppress("UNCHECKED_CAST")
                val loading = model.state as MutableLiveDataCompat<Any?>
                // On the main dispatcher: the action clears isRequesting with setValue.
                model.viewModelScope.launch(Dispatchers.Main + handler) {
                    JourneyReportAction(loading, activity.targetId, model, 3)(this)
                }
            }
            else -> activity.updateUrgeButton()
        }
        return Unit
    }
}
