package unnamed

import com.teltezo.aircraft.ui.home_tab.journey.add.JourneyAddViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Burn toggle of one media in the journey editor: the media at index gets burn, with the burn
 * animation shown while it plays.
 */
class SubmitJourneyCoroutine(
    private val loading: MutableLiveDataCompat<Any?>?,
    // Always null at the call site.
    private val unused: Any?,
    private val viewModel: JourneyAddViewModel,
    private val index: Int,
    private val burn: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        apply(burn)
        viewModel.dirty = true
        if (burn) {
            delay(BURN_ANIMATION_MS)
            apply(false)
        }
    }

    private fun apply(animate: Boolean) {
        val body = viewModel.copyJourneyBody()
        body.tripMedias = viewModel.getTripMedias().mapIndexed { position, media ->
            if (position == index) media.copy(burn = burn, burnAnimation = animate) else media
        }
        viewModel.journeyBody.value = body
        // false: the list changed without a new batch, so the cover mark stays as it is.
        viewModel.anonymousToggled.value = false
    }

    companion object {
        const val BURN_ANIMATION_MS = 1500L
    }
}
