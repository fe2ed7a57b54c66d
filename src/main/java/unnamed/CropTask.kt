package unnamed

import com.teltezo.aircraft.ui.features.crop.video.CropVideoViewModel

/**
 * The crop screen's save (CropVideoClickHandler 1): the chosen range is exported as GIF or video
 * by MultiStepCoroutine.cropVideo, which posts the result to the view model's exportState, with
 * the loading state around it.
 */
class CropTask(
    private val loading: MutableLiveDataCompat<Any>?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val viewModel: CropVideoViewModel,
    private val range: LongRange,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        MultiStepCoroutine().cropVideo(loading, viewModel, range)
        return Unit
    }
}
