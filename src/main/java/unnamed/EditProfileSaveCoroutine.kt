/*
 * Saves profile edits on the IO dispatcher, then refreshes the current user through UserManager.
 * It builds an EditResult and resets the view model's user state to defaults. changeName decides
 * where the outcome goes: into avatarState, or, when strongRefresh is set, a fixed success
 * message. changeMobile goes into the result unchanged. Loading events wrap the whole sequence.
 */
package unnamed

import com.teltezo.aircraft.common.data.entity.UserEntity
import com.teltezo.aircraft.common.data.entity.UserEntityHelper
import com.teltezo.aircraft.ui.home_tab.profile.edit.EditProfileViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EditProfileSaveCoroutine(
    private val coroutineScope: MutableLiveDataCompat<Any?>?,
    private val beforeEntity: UserEntity,
    private val viewModelProvider: EditProfileViewModel,
    private val afterEntity: UserEntity,
    private val changeName: Boolean,
    private val changeMobile: Boolean,
    private val strongRefresh: Boolean,
) {
    suspend fun run() {
        coroutineScope?.let { CancelUtils.post(it, ShowLoadingEvent) }
        withContext(Dispatchers.IO) {
            viewModelProvider.saveArgs(beforeEntity, afterEntity)
        }
        // The avatar URL is read from beforeEntity so that a changed, non-blank avatar can be
        // detected after the save.
        val avatar = UserEntityHelper.getAvatarUrl(beforeEntity)
        val userInfoObserverImpl = UserManager.instance
        UserManager.refreshUser(6, userInfoObserverImpl, false)
        val newAvatar = UserEntityHelper.getAvatarUrl(afterEntity)
        // The first flag compares the edited state with originalUser and must be taken before both
        // are reset below. The second flag needs a non-blank, changed avatar and a false
        // facelessCertIng on a fresh default user.
        val result = EditResult(
            viewModelProvider.userEntityState.value != viewModelProvider.originalUser,
            !newAvatar.isBlank() && newAvatar != avatar && !EditProfileViewModel.createDefaultUser().facelessCertIng,
            changeMobile,
        )
        // Resetting before the result is built would make the first flag compare two default users
        // instead of the edit.
        viewModelProvider.originalUser = EditProfileViewModel.createDefaultUser()
        viewModelProvider.userEntityState.value = EditProfileViewModel.createDefaultUser()
        if (changeName) {
            viewModelProvider.avatarState.value = result
        } else {
            if (strongRefresh) {
                CancelUtils.post(viewModelProvider.message, "保存成功")
            }
        }
        coroutineScope?.let { CancelUtils.post(it, CancelLoadingEvent) }
    }
}
