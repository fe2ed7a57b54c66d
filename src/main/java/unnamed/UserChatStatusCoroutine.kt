/*
 * Reloads a user for UserViewModel on the IO dispatcher and stores the result in its user
 * LiveData, with loading events posted around the work. kind picks how the user is obtained:
 * invalidate then load (0), a plain fetch passed through copyWithAlbums (1), or unlock then load
 * (any other value). Branch 0 and the last branch also post a fixed message to the view model.
 */
package unnamed

import com.teltezo.aircraft.common.data.entity.UserEntityHelper
import com.teltezo.aircraft.ui.features.user.UserViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserChatStatusCoroutine(
    private val kind: Byte,
    private val coroutineScope: MutableLiveDataCompat<Any?>?,
    private val viewModel: UserViewModel,
) {
    suspend fun run() {
        when (kind.toInt()) {
            0 -> {
                coroutineScope?.postValue(ShowLoadingEvent)
                // setValue receives the IO result only after withContext resumes on the calling
                // dispatcher.
                viewModel.getUserLiveData()
                    .setValue(withContext(Dispatchers.IO) {
                        invalidateAndLoadUser(viewModel)
                    })
                viewModel.message.postValue("已解除聊天")
                coroutineScope?.postValue(CancelLoadingEvent)
            }

            // Only this branch posts no message, so it serves as a silent refresh.
            1 -> {
                coroutineScope?.postValue(ShowLoadingEvent)
                viewModel.getUserLiveData()
                    .setValue(withContext(Dispatchers.IO) {
                        // fetchUser is called with false, and its result is wrapped by
                        // copyWithAlbums before it is stored.
                        UserEntityHelper.copyWithAlbums(UserRepository.fetchUser(viewModel.userId, false))
                    })
                coroutineScope?.postValue(CancelLoadingEvent)
            }

            else -> {
                coroutineScope?.postValue(ShowLoadingEvent)
                viewModel.getUserLiveData()
                    .setValue(withContext(Dispatchers.IO) {
                        unlockAndLoadUser(viewModel)
                    })
                viewModel.message.postValue("解锁成功，消耗1次「会员特权」")
                coroutineScope?.postValue(CancelLoadingEvent)
            }
        }
    }
}
