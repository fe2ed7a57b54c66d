package unnamed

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
        val session = CameraSession(3)
        session.permissions = permissions
        CameraSession.current = session
        // The callback holds the continuation, so this call stays suspended until that callback
        // resumes it.
        session.callback = PermissionResultCallback(host, continuation, 20)
        session.request()
    }
}
