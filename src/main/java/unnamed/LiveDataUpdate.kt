package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * Sets the live data's value from any thread (InviteActivity lowers its loading flag from a
 * coroutine exception handler).
 */
fun <T> MutableLiveData<T>.update(value: T) {
    CancelUtils.post(this, value)
}
