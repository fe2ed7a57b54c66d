/*
 * Runs the given view model's refresh from inside a coroutine.
 */
package unnamed

import com.teltezo.aircraft.common.base.BaseViewModel

internal suspend fun refreshCoroutine(holder : BaseViewModel) {
        holder.refresh()
}
