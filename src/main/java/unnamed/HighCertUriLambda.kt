/*
 * Launches a file picker for the HighCertProcessViewModel: taskType 0 sends faceFile() to the
 * activity's imagePicker, and any other value sends idCardFile() to its cameraLauncher.
 * runCatching followed by getOrThrow rethrows any launch failure to the caller.
 */
package unnamed

import com.teltezo.aircraft.ui.features.cert.process.HighCertProcessActivity
import com.teltezo.aircraft.ui.features.cert.process.HighCertProcessViewModel

class HighCertUriLambda(val activity: HighCertProcessActivity, val taskType: Byte) {
    suspend fun invoke(): Unit {
        if (taskType.toInt() == 0) {
            runCatching {
                GalleryUtil.launch(activity.imagePicker, (activity.viewModel as HighCertProcessViewModel).faceFile(), false)
            }.getOrThrow()
        } else {
            runCatching {
                GalleryUtil.launch(activity.cameraLauncher, (activity.viewModel as HighCertProcessViewModel).idCardFile(), false)
            }.getOrThrow()
        }
    }
}
