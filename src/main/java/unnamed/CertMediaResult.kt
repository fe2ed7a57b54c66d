package unnamed

import androidx.activity.result.ActivityResultCallback

/**
 * Result of HighCertProcessDialog's camera launchers: kind 0 the photo shot into imageUri, kind 1
 * the video recorded into videoUri. A successful shot is uploaded and added to the dialog's list.
 */
class CertMediaResult(private val dialog: HighCertProcessDialog, private val kind: Byte) : ActivityResultCallback<Any?> {

    override fun onActivityResult(result: Any?) {
        if (!(result as EBoxResult).success) return
        val uri = if (kind.toInt() == 0) dialog.imageUri else dialog.videoUri
        if (uri != null) {
            dialog.startUpload(listOf(uri))
        }
    }
}
