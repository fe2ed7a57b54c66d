package unnamed

import androidx.media3.ui.AspectRatioFrameLayout
import com.teltezo.aircraft.common.http.request.CreateAlbumBody
import com.teltezo.aircraft.ui.home_tab.journey.add.JourneyAddActivity

class ActionRunnable2 : Runnable {
    val kind: Byte
    var flag: Boolean = false
    val target: Any

    constructor(bVar: SettingsBinding, z: Boolean) {
        kind = 3
        target = bVar
        flag = z
    }

    /**
     * Used for kinds 1 and 2. Kind 1 and any kind other than 0, 1 or 2 (a SettingsBinding
     * target) run in ActionRunnable2Library.
     */
    constructor(kind: Byte, target: Any, flag: Boolean) {
        this.kind = kind
        this.flag = flag
        this.target = target
    }

    constructor(layout: AspectRatioFrameLayout) {
        kind = 0
        target = layout
    }

    final override fun run() {
        when (kind.toInt()) {
            0 -> {
                // The pending aspect ratio update has been dispatched
                flag = false
            }
            // The verify SDK's OCR flash toggle is in ActionRunnable2Library.
            1 -> {}
            2 -> {
                val activity = target as JourneyAddActivity
                if (flag) {
                    val adapter = activity.adapter
                    // The first album plays the burn animation
                    val list = (adapter.items as Iterable<*>).mapIndexed { index, item ->
                        val body = item as CreateAlbumBody
                        // Other items pass through unchanged; an empty list is submitted as empty.
                        if (index == 0) body.copy(burnAnimation = true) else body
                    }
                    adapter.submitList(list)
                }
                activity.refreshState()
            }
            // The default (a library's active flag set on the main thread) is in
            // ActionRunnable2Library.
            else -> {}
        }
    }
}
