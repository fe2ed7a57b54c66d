/*
 * Uploads one file in two requests. getUploadParams, called with the type and compressed flag,
 * returns a target domain, a form-field name, extra params and a final URL. uploadFile then posts
 * a multipart body to that domain. The result pairs that final URL with the upload response's
 * Content-MD5 header. Any missing field or header becomes an empty string, and missing params
 * become an empty list.
 */
package unnamed

import android.util.Size
import com.teltezo.aircraft.common.http.response.PreUploadResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

class FileUploadTask(private val type: String, private val file: File, private val compressed: Boolean) {

    suspend fun run(): Pair3<String, String> {
        var file = this.file
        when (type) {
            "pic", "video_thumb" -> MediaFileUtils.compressPhotoFile(file, Size(1080, 1920), false)
            "icon" -> MediaFileUtils.compressPhotoFile(file, Size(2048, 2048), false)
            else -> Unit
        }
        val fullUrlState = LikeRepository.api().getUploadParams(type, null, compressed)
        val fileParamName = fullUrlState.fileParamsName ?: ""
        val url = fullUrlState.uploadDomain ?: ""
        val type2 = fullUrlState.finalUrl ?: ""
        val params = fullUrlState.params ?: emptyList<PreUploadResponse.Param>()
        val hashMap = HashMap<String, RequestBody>()
        for (param in params) {
            // A null key is stored as "", and a later param with the same key replaces an earlier
            // one in the map.
            hashMap.put(
                param.key ?: "",
                param.value.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            )
        }
        val createFormData = MultipartBody.Part.createFormData(fileParamName, file.name, file.asRequestBody(null))
        return Pair3(
            type2,
            LikeRepository.api().uploadFile(url, hashMap, createFormData).raw().headers["Content-MD5"] ?: ""
        )
    }
}
