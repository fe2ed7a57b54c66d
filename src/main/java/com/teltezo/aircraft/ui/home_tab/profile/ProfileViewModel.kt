/*
 * Holds the profile screen's state: Uris picked through GalleryUtil, LiveData for upload, busy and
 * config state, and the album visibility keys with labels matched by index. saveAlbums starts an
 * AlbumPhotoUploader in viewModelScope on the IO dispatcher, and uncaught failures go to
 * handleError.
 */
package com.teltezo.aircraft.ui.home_tab.profile

import android.app.Application
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.teltezo.aircraft.common.base.BaseViewModel
import com.teltezo.aircraft.common.data.entity.UserEntity
import com.teltezo.aircraft.common.http.request.UserConfigBody
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AlbumPhotoUploader
import unnamed.GalleryUtil
import unnamed.MutableLiveDataCompat
import java.io.File

class ProfileViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Set by fetchPhotoUri to whatever the picker returns, null included, so a null result
     * replaces an earlier pick.
     */
    var photoUri: Uri? = null
    var videoUri: Uri? = null
    val uploadState = MutableLiveDataCompat<Any>()
    /**
     * Starts false, while uploadState has no value until something is posted to it.
     */
    val busyState = MutableLiveDataCompat(false)
    // The user config as the server last returned it (SuspendActionLambda.refreshProfileData).
    val configState = MutableLiveDataCompat<UserConfigBody>()
    val visibilityKeys = listOf("pub", "wink", "gift")

    // display labels, in the same order as visibilityKeys
    val visibilityLabels: ArrayList<String> =
        visibilityKeys.map {
            when (it) {
                "pub" -> "公开"
                "gift" -> "需使用礼物解锁"
                "wink" -> "仅我wink的人"
                else -> ""
            }
        } as ArrayList<String>

    fun load() {
        val onError: (Throwable) -> Unit = { handleError(it) }
        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, throwable -> onError(throwable) }) {
        }
    }

    suspend fun fetchPhotoUri(): Uri? {
        return GalleryUtil.pickImage().also { photoUri = it }
    }

    suspend fun fetchVideoUri(): Uri? {
        return GalleryUtil.pickVideo().also { videoUri = it }
    }

    fun refresh2() {
        val onError: (Throwable) -> Unit = {}
        viewModelScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, throwable -> onError(throwable) }) {
        }
    }

    /**
     * Returns at once, because the upload runs in viewModelScope and is cancelled if the view
     * model is cleared.
     */
    fun saveAlbums(
        albums: ArrayList<Long>,
        pending: List<Uri>,
        visibility: String,
        asVideo: Boolean
    ) {
        val onError: (Throwable) -> Unit = { handleError(it) }
        viewModelScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, throwable -> onError(throwable) }) {
            // albums: the grid's album ids in order; visibility is the fallback mime type and
            // asVideo the camera's self-taken tag (AlbumPhotoUploader's selfTag).
            AlbumPhotoUploader(state, albums, pending, this@ProfileViewModel, asVideo, visibility).upload()
        }
    }
}
