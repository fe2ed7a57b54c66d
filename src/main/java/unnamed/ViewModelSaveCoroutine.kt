/*
 * Runs one of three save flows inside a coroutine and reports progress through an optional loading
 * callback. Every flow posts `ShowLoadingEvent`, runs its main work on `Dispatchers.IO`, refreshes
 * the current user and then posts `CancelLoadingEvent`. Mode 0 and mode 1 act on a
 * `PreviewPageViewModel` and post `enabled` to its preview or like LiveData. Any other mode first
 * checks a `CompleteInfoViewModel`'s profile and then saves it.
 */
package unnamed

import com.teltezo.aircraft.common.base.BaseViewModel
import com.teltezo.aircraft.common.data.entity.UserEntity
import com.teltezo.aircraft.ui.features.gallery.page.PreviewPageViewModel
import com.teltezo.aircraft.ui.features.login.register.CompleteInfoViewModel
import com.teltezo.aircraft.ui.home_tab.profile.edit.EditProfileViewModel
import kotlinx.coroutines.Dispatchers

/**
 * `mode` decides which view model type `viewModel` is cast to, so an object of the wrong type
 * throws `ClassCastException` when `execute` starts.
 */
class ViewModelSaveCoroutine(
    private val callback: MutableLiveDataCompat<Any>?,
    private val viewModel: BaseViewModel,
    private val enabled: Boolean,
    private val mode: Byte,
) {

    /**
     * Resumes on the caller's context after each `withContext` block, so the LiveData posts and
     * the user refresh run after the IO work has finished.
     */
    suspend fun execute() {
        when (mode) {
            0.toByte() -> {
                val previewPageViewModel = viewModel as PreviewPageViewModel
                callback?.let { CancelUtils.post(it, ShowLoadingEvent) }
                // The action object is passed as the coroutine block, so it runs on the IO
                // dispatcher and this call suspends until it completes.
                kotlinx.coroutines.withContext(Dispatchers.IO, ViewModelSuspendAction(
                    3, enabled,
                    previewPageViewModel,
                ))
                UserManager.refreshUser(0, UserManager.instance, false)
                // Posts the flag itself as the result that observers of the preview LiveData see.
                CancelUtils.post(
                    previewPageViewModel.previewLiveData, enabled
                )
                callback?.let { CancelUtils.post(it, CancelLoadingEvent) }
            }

            1.toByte() -> {
                val previewPageViewModel = viewModel as PreviewPageViewModel
                callback?.let { CancelUtils.post(it, ShowLoadingEvent) }
                kotlinx.coroutines.withContext(Dispatchers.IO) { albumSettingSuspend(
                    previewPageViewModel, enabled
                ) }
                UserManager.refreshUser(0, UserManager.instance, false)
                // The same order as mode 0, except that the result goes to the like LiveData.
                CancelUtils.post(
                    previewPageViewModel.likeLiveData, enabled
                )
                callback?.let { CancelUtils.post(it, CancelLoadingEvent) }
            }
            else -> {
                val completeInfoViewModel = viewModel as CompleteInfoViewModel
                callback?.let { CancelUtils.post(it, ShowLoadingEvent) }
                // Each check throws `IllegalArgumentException` before any IO starts; the first
                // failure wins, in the order profile, birthday, username, gender.
                val user: UserEntity = completeInfoViewModel.getUserEntity() ?: throw IllegalArgumentException("请完善资料")
                if (user.birthday == null || StringUtils4.isBlank(
                        user.birthday
                    )
                ) throw IllegalArgumentException("请填写生日信息")
                if (user.username == null || StringUtils4.isBlank(
                        user.username
                    )
                ) throw IllegalArgumentException("请填写昵称")
                if (user.gender == null || StringUtils4.isBlank(
                        user.gender
                    )
                ) throw IllegalArgumentException("请选择性别")
                // Runs only after all four checks have passed; an exception here propagates out of
                // `execute` and skips the steps after it.
                kotlinx.coroutines.withContext(
                    Dispatchers.IO) { user.editProfile(
                        completeInfoViewModel,
                        enabled,
                    )
                }

                Analytics.track("register-complete", emptyMap())
                UserManager.refreshUser(0, UserManager.instance, false)
                // Replaces the stored original with a default user and then publishes an
                // `EditResult(true, false, false)` to the avatar state once the save has finished.
                completeInfoViewModel.originalUser = EditProfileViewModel.createDefaultUser()
                completeInfoViewModel.avatarState.setValue(EditResult(true, false, false))
                callback?.let { CancelUtils.post(it, CancelLoadingEvent) }
            }
        }
    }
}
