/*
 * Suspending block that asks the activity's view model for a target Uri and hands it, with one of
 * the activity's launchers, to GalleryUtil.launch. The type byte picks which launcher and Uri pair
 * is used.
 */
package unnamed

import android.net.Uri
import com.teltezo.aircraft.ui.home_tab.journey.add.JourneyAddActivity
import com.teltezo.aircraft.ui.home_tab.journey.add.JourneyAddViewModel
import kotlinx.coroutines.CoroutineScope

/** Launch block of JourneyAddCallback2 11 and 12: type 0 takes a photo, any other records a video. */
class JourneyAddImageSaver(
    // Always null at the call sites.
    private val unused: Any?,
    private val activity: JourneyAddActivity,
    private val type: Byte
) : suspend (CoroutineScope) -> Unit {

    /**
     * Only type 0 goes to saveImage; every other byte value, negatives included, goes to
     * saveVideo.
     */
    override suspend fun invoke(scope: CoroutineScope) = if (type == 0.toByte()) saveImage() else saveVideo()

    suspend fun saveImage() {
        // getOrThrow rethrows whatever runCatching caught, so the caller still sees the original
        // exception.
        runCatching {
            val launcher = activity.pickVideoLauncher
            val uri: Uri = (activity.viewModel as JourneyAddViewModel).pickImageUri()
            GalleryUtil.launch(launcher, uri, false)
        }.getOrThrow()
    }

    suspend fun saveVideo() {
        runCatching {
            val launcher = activity.recordVideoLauncher
            val uri: Uri = (activity.viewModel as JourneyAddViewModel).pickVideoUri()
            GalleryUtil.launch(launcher, uri, false)
        }.getOrThrow()
    }
}
