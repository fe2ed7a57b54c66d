package unnamed

import com.teltezo.aircraft.ui.home_tab.profile.attraction.AttractionActivity
import kotlinx.coroutines.CoroutineScope

/**
 * The attraction page's camera choices (AttractionActionHandler 4 and 5): a new cache uri is made
 * for the shot and kept on the view model (kind 0 a photo, the cover; kind 1 a video, the
 * banner), then the camera opens writing into it (verifyLauncher / faceLauncher, whose results
 * ActivityResultHandler 1 and 2 take).
 */
class ShowBlock(
    private val activity: AttractionActivity,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val viewModel = activity.viewModel
        if (kind.toInt() == 0) {
            GalleryUtil.launch(activity.verifyLauncher, viewModel.fetchCoverUri(), false)
        } else {
            GalleryUtil.launch(activity.faceLauncher, viewModel.fetchBannerUri(), false)
        }
        return Unit
    }
}
