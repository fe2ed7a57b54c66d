package unnamed

import kotlinx.coroutines.CoroutineScope

class SuspendTaskLambda2(private val kind: Byte, private val target: HighCertProcessDialog) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Kind 0 uses the first launcher and image source, any other kind the second one.
        runCatching {
            // Any failure from either branch is rethrown unchanged by onFailure, so the
            // runCatching wrapper never swallows an error.
            if (kind.toInt() == 0) {
                val registrar = target.imageLauncher
                val targetUri = target.fetchImageUri()
                GalleryUtil.launch(registrar, targetUri, false)
            } else {
                val registrar = target.secondImageLauncher
                val targetUri = target.fetchSecondImageUri()
                GalleryUtil.launch(registrar, targetUri, false)
            }
        }.onFailure { throw it }
    }
}
