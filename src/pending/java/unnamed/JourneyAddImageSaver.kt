package unnamed

import android.net.Uri
import com.teltezo.aircraft.ui.home_tab.journey.add.JourneyAddActivity
import com.teltezo.aircraft.ui.home_tab.journey.add.JourneyAddViewModel

class JourneyAddImageSaver(private val activity: JourneyAddActivity) {

    /**
     * Any failure from the cast, the pick or the save reaches the caller unchanged.
     */
    suspend fun saveImage() {
        runCatching {
            val launcher = activity.pickVideoLauncher
            val uri: Uri = (activity.viewModel as JourneyAddViewModel).pickImageUri()
            GalleryUtil.launch(launcher, uri, false)
        }.getOrThrow()
    }

    /**
     * A viewModel that is not a JourneyAddViewModel throws ClassCastException here.
     */
    suspend fun saveVideo() {
        runCatching {
            val launcher = activity.recordVideoLauncher
            val uri: Uri = (activity.viewModel as JourneyAddViewModel).pickVideoUri()
            GalleryUtil.launch(launcher, uri, false)
        }.getOrThrow()
    }
}
