package unnamed

import com.teltezo.aircraft.ui.home_tab.journey.page.JourneyPageFragment

class JourneyPageSaveTask(
    private val mode: Byte,          // 0 = cover, otherwise avatar
    private val page: JourneyPageFragment
) {

    suspend fun run() {
        runCatching {
            // Mode 0 opens the cover through cameraLauncher. Any other value opens the avatar
            // through galleryLauncher.
            if (mode == 0.toByte()) {
                val launcher = page.cameraLauncher
                val coverUri = page.fetchCoverUri()
                launcher.launch(coverUri)
            } else {
                val launcher = page.galleryLauncher
                val avatarUri = page.fetchAvatarUri()
                launcher.launch(avatarUri)
            }
        }.getOrThrow()
    }
}
