package unnamed

import com.blankj.utilcode.util.PermissionUtils
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class RequestCameraPermissionAction(
    private val needAudio: Boolean,
    private val host: MultiModeDialog2
) {
    suspend fun requestPermission() = suspendCancellableCoroutine<Unit> { continuation ->
        val permissions = if (needAudio) {
            // Audio permission is requested only when needAudio is set.
            arrayOf("android.permission.CAMERA", "android.permission.RECORD_AUDIO")
        } else {
            arrayOf("android.permission.CAMERA")
        }
        // The callback holds the continuation, so this call stays suspended until that callback
        // resumes it.
        // blankj PermissionUtils (the requester this copies): either answer closes the tip dialog
        // and resumes.
        PermissionUtils.permission(*permissions).callback(object : PermissionUtils.SimpleCallback {
            override fun onGranted() { host.dismiss(); continuation.resume(Unit) }
            override fun onDenied() { host.dismiss(); continuation.resume(Unit) }
        }).request()
    }
}
