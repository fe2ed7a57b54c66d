package unnamed

import androidx.core.view.isGone
import com.teltezo.aircraft.ui.features.user.avatar.AvatarActivity

/**
 * Image events of the avatar page's zoomable avatar (kind 0 is the only form): once the full image
 * has loaded, the download progress group is hidden, as the journey preview page hides its
 * progress views on the same event.
 */
class AvatarImageListener(
    private val activity: AvatarActivity,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : SimpleImageEventListener() {

    override fun onImageLoaded() {
        activity.binding.gpProgress.isGone = true
    }
}
