package unnamed

import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Moves the chat's input bar with the keyboard while the keyboard slides in or out.
 */
class BottomInsetsAnimationCallback(private val fragment: AbstractChatFragment) :
    WindowInsetsAnimationCompat.Callback(DISPATCH_MODE_STOP) {

    override fun onProgress(
        insets: WindowInsetsCompat,
        runningAnimations: MutableList<WindowInsetsAnimationCompat>,
    ): WindowInsetsCompat {
        fragment.applyBottomInsets(insets)
        return insets
    }
}
