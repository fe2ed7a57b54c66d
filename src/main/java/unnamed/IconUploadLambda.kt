package unnamed

import android.net.Uri

class IconUploadLambda(val uri: Uri, val taskType: Byte) {
    suspend fun invoke(): Any? {
        // The content is compressed into a local file first, and that file is uploaded with the tag
        // "icon".
        val uploaded = requireNotNull(ImageCompressor.compressToFile(AppUtils.getApplication(), uri, 1080))
        return LikeRepository.uploadFileDefault(uploaded, "icon")
    }
}
