package unnamed

import android.net.Uri
import com.teltezo.aircraft.ui.home_tab.profile.edit.EditProfileViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The launch block of EditProfileViewModel.uploadPhotos(original, cropped): the cropped square is
 * the new avatar and the original picture its cover, both uploaded and saved by
 * SuspendActionLambda.saveAvatarAndRefresh.
 */
class PhotoUploadCoroutine(
    private val loading: MutableLiveDataCompat<Any>?,
    completion: Continuation<*>?,
    private val viewModel: EditProfileViewModel,
    private val original: Uri,
    private val cropped: Uri,
    kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(SuspendActionLambda(loading)) { scope.saveAvatarAndRefresh(viewModel, cropped, original) }
    }
}
