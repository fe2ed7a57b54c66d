package unnamed

import android.content.Intent
import android.net.Uri
import com.teltezo.aircraft.ui.home_tab.profile.ProfileFragment
import com.teltezo.aircraft.ui.home_tab.profile.ProfileViewModel

/**
 * Hands the avatar or header launcher the uri from the view model.
 *
 * @param type Image type (0=avatar, otherwise header)
 */
internal suspend fun ProfileFragment.updateProfileImage(type: Byte) {
    // Failures, including a failed viewModel cast, are rethrown to the caller.
    runCatching {
        val launcher: ActivityLauncher<Intent>
        val uri: Uri
        // Type 0 selects the avatar launcher and uri; any other value selects the header pair.
        if (type == 0.toByte()) {
            launcher = selectAvatarLauncher
            uri = (viewModel as ProfileViewModel).avatarUri()
        } else {
            launcher = selectHeaderLauncher
            uri = (viewModel as ProfileViewModel).headerUri()
        }
        GalleryUtil.launch(launcher, uri, false)
    }.onFailure { throw it }
}
