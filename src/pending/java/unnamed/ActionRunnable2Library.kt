package unnamed

/**
 * The cases R8 merged into ActionRunnable2 that are not the app's: 1 the verify SDK's OCR camera
 * flash toggle (posted by the OCR take-photo page's flash button; the SDK's OCR path ends failed
 * here, README) and the default, a library's active flag set on the main thread with its change
 * listener (no app code builds that kind). They drive the libraries' private state and have no
 * public form, so they wait here beside the library copies, lines unchanged. ActionRunnable2
 * keeps the app kinds.
 */
class ActionRunnable2Library(val kind: Byte, val target: Any, var flag: Boolean) : Runnable {

    /** Kinds 0 and 2 are ActionRunnable2's; here they do nothing. */
    override fun run() {
        when (kind.toInt()) {
            0, 2 -> {}
            1 -> {
                if (flag) {
                    CameraHolder.camera.turnOnTakePhotoFlash()
                } else {
                    CameraHolder.camera.turnOffTakePhotoFlash()
                }
                // Reports the camera's actual flash mode, not the requested flag; true only when
                // the mode reads "torch".
                val flashMode = CameraHolder.camera.getFlashMode()
                (target as FlashResultCallback).onResult("torch" == flashMode)
            }
            else -> {
                val gs1 = target as SettingsBinding
                val z = flag
                MediaUtils2.assertMainThread()
                val holder = gs1.state as ActiveStateHolder
                val wasActive = holder.active
                holder.active = z
                // The listener fires only when the value changes, so setting the same value twice
                // notifies once.
                if (wasActive != z) {
                    (holder.listener as ActiveListener).onActiveChanged(z)
                }
            }
        }
    }
}
