/*
 * A suspend lambda that uses a HighCertProcessDialog to prepare a target URI. It then starts that
 * dialog's image or video launcher through GalleryUtil, choosing by kind.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SuspendTaskLambda2(private val kind: Byte, private val target: HighCertProcessDialog) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Kind 0 takes a photo, any other kind records a video.
        runCatching {
            if (kind.toInt() == 0) {
                val registrar = target.imageLauncher
                val targetUri = target.prepareImageUri()
                GalleryUtil.launch(registrar, targetUri, false)
            } else {
                val registrar = target.videoLauncher
                val targetUri = target.prepareVideoUri()
                GalleryUtil.launch(registrar, targetUri, false)
            }
        }.onFailure { throw it }
    }
}
