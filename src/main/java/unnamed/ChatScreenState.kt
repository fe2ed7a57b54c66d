package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * State shared by the chat screens: whether a floating panel of the chat page is showing. A new
 * chat page starts with none.
 */
object ChatScreenState {
    @JvmField
    val floatingShown = MutableLiveData(false)
}
