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
     * Used for kinds 1 (the OCR take-photo flash, on the camera thread) and 2. Any kind other than
     * 0, 1 or 2 (a SettingsBinding target) runs in ActionRunnable2Library.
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
            1 -> {
                if (flag) {
                    CameraSurfaceView.getCameraImpl().turnOnTakePhotoFlash()
                } else {
                    CameraSurfaceView.getCameraImpl().turnOffTakePhotoFlash()
                }
                // Reports the camera's actual flash mode, not the requested flag; true only when
                // the mode reads "torch".
                val flashMode = CameraSurfaceView.getCameraImpl().getFlashMode()
                (target as FlashResultCallback).onResult("torch" == flashMode)
            }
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
