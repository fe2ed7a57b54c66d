package unnamed

import android.net.Uri
import com.teltezo.aircraft.ui.home_tab.profile.ProfileFragment
import com.teltezo.aircraft.ui.home_tab.profile.ProfileViewModel
import kotlinx.coroutines.CoroutineScope
import androidx.activity.result.ActivityResultLauncher

/**
 * Coroutine block for ProfileClickAction 12 and 13: runs updateProfileImage(type) for fragment.
 */
class ProfileImageUpdater(
    // Always null at the call sites.
    private val unused: Any?,
    private val fragment: ProfileFragment,
    private val type: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.updateProfileImage(type)
}

/**
 * Hands the camera launcher the output uri from the view model.
 *
 * @param type 0 takes a photo, any other value records a video
 */
internal suspend fun ProfileFragment.updateProfileImage(type: Byte) {
    // Failures, including a failed viewModel cast, are rethrown to the caller.
    runCatching {
        val launcher: ActivityResultLauncher<Any>
        val uri: Uri?
        // Type 0 selects the photo launcher and uri; any other value selects the video pair.
        if (type == 0.toByte()) {
            launcher = selectAvatarLauncher
            uri = (viewModel as ProfileViewModel).fetchPhotoUri()
        } else {
            launcher = selectHeaderLauncher
            uri = (viewModel as ProfileViewModel).fetchVideoUri()
        }
        GalleryUtil.launch(launcher, uri, false)
    }.onFailure { throw it }
}
