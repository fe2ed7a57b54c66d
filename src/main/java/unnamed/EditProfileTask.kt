package unnamed

import com.teltezo.aircraft.ui.home_tab.profile.edit.EditProfileActivity
import com.blankj.utilcode.util.KeyboardUtils
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The one-shot jobs EditProfileAction kind 17 starts once the first entity is shown, when the
 * screen was opened for them (the launch flags in EditProfileViewModel). Kind 0 scrolls to the
 * question block; any other kind scrolls to the intro and focuses it, as the "introIllegal"
 * notice opens this screen for the intro to be rewritten (GUESS: what each flag asks for).
 */
class EditProfileTask(
    private val completion: Continuation<Unit>?,
    private val activity: EditProfileActivity,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Kind 17 has just moved the blocks; waiting a moment lets them lay out before the
        // scroll target is read.
        delay(100)
        val binding = activity.binding
        when (kind) {
            0 -> binding.nsvScroll.smoothScrollTo(0, binding.llQuestion.top)
            else -> {
                binding.nsvScroll.smoothScrollTo(0, binding.llIntro.top)
                binding.etIntro.requestFocus()
                KeyboardUtils.showSoftInput(binding.etIntro)
            }
        }
    }
}
