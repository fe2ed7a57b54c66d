package unnamed

import android.net.Uri

class IconUploadLambda(val uri: Uri, val taskType: Byte) {
    suspend fun invoke(): Any? {
        // The content is copied to a local file first, and that file is uploaded with the tag
        // "icon".
        val uploaded = MediaFileUtils.copyUriToFile(uri)
        return RetrofitInstance.uploadFile(uploaded, "icon")
    }
}
