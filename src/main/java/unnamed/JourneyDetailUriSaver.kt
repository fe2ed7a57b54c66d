/*
 * Runs inside a coroutine to hand a URI from the journey detail view model to one of the
 * activity's launchers through GalleryUtil. Case 0 sends the pickImageUri result to editLauncher,
 * and any other case sends the pickVideoUri result to shareLauncher.
 */
package unnamed

import com.teltezo.aircraft.ui.home_tab.journey.add.JourneyAddViewModel
import com.teltezo.aircraft.ui.home_tab.journey.detail.JourneyDetailActivity
import com.teltezo.aircraft.ui.home_tab.journey.detail.JourneyDetailViewModel
import kotlinx.coroutines.CoroutineScope


class JourneyDetailUriSaver(private val caseId: Byte, private val activity: JourneyDetailActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (caseId.toInt()) {
            0 -> {
                // runCatching followed by getOrThrow rethrows any failure unchanged, so it reaches
                // the calling coroutine.
                runCatching {
                    val launcher = activity.editLauncher
                    // A view model that is not a JourneyDetailViewModel throws ClassCastException
                    // here.
                    val viewModel: JourneyAddViewModel = activity.getViewModel() as JourneyDetailViewModel
                    GalleryUtil.launch(launcher, viewModel.pickImageUri(), false)
                }.getOrThrow()
            }
            else -> {
                runCatching {
                    val launcher = activity.shareLauncher
                    val viewModel: JourneyAddViewModel = activity.getViewModel() as JourneyDetailViewModel
                    GalleryUtil.launch(launcher, viewModel.pickVideoUri(), false)
                }.getOrThrow()
            }
        }
    }
}
