/*
 * Holds the state of a high certification page: the chosen cert type, picked photo URIs, the
 * fetched certificate list, the proofs of the matching cert and a profile edit body. Each request
 * method launches on viewModelScope with the main dispatcher and sets loadingState to true, then
 * false. loadingState also forwards every change to `state` as a show or cancel loading event. A
 * failure anywhere in a launch goes to a CoroutineExceptionHandler, which posts false to loading
 * and sets busy to false instead of crashing. certType, set from onNewIntent, decides which
 * certificate's media uploadFace copies into photoList, so it must be set before that call.
 */
package com.teltezo.aircraft.ui.features.cert.process

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.lifecycle.viewModelScope

import com.teltezo.aircraft.common.base.BaseViewModel
import com.teltezo.aircraft.common.http.request.CreateAlbumBody
import com.teltezo.aircraft.common.http.request.EditUserBody
import com.teltezo.aircraft.common.http.response.CertResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext


import unnamed.CancelLoadingEvent
import unnamed.CancelUtils
import unnamed.LikeRepository
import unnamed.MutableLiveDataCompat
import unnamed.ShowLoadingEvent
import unnamed.SuspendTaskLambda
import unnamed.ValueLiveData
import unnamed.UserSession.currentUser
import unnamed.GalleryUtil.pickImage as selectFacePhoto
import unnamed.GalleryUtil.pickImage as selectIdCardPhoto
import unnamed.ViewModelSuspendAction

class HighCertProcessViewModel(application: Application) :
    BaseViewModel(application) {

    /**
     * Replaced by the "String" argument in onNewIntent, and matched against each CertResponse.cert
     * in uploadFace.
     */
    @JvmField
    var certType = "face"
    @JvmField
    val faceResult = ValueLiveData<List<CertResponse>?>()
    /**
     * Receives the action's result in uploadIdCard only when notifyResult is true.
     */
    val licenseResult = ValueLiveData<Any?>()

    /**
     * Stays null until the first updateUserBody call seeds it from the current user.
     */
    @JvmField
    val userBody = ValueLiveData<EditUserBody?>()

    /**
     * Each holds the last URI the picker returned, or null when picking gave nothing.
     */
    var faceUri: Uri? = null
    var idCardUri: Uri? = null
    /**
     * Within this class it is only ever set to false, by the error handlers.
     */
    @JvmField
    var busy = false
    /**
     * Starts empty and is replaced by the medias of the cert matching certType.
     */
    @JvmField
    val photoList = ValueLiveData(emptyList<CreateAlbumBody>())
    // The user's certificates as last fetched, and the media of the one matching certType.
    val certList = MutableLiveDataCompat<List<*>?>()
    val mediaList = MutableLiveDataCompat<List<*>?>()
    // true while one of this page's requests runs; each change also goes to state as the loading
    // event the page's loading dialog reads.
    val loadingState: MutableLiveDataCompat<Boolean> = object : MutableLiveDataCompat<Boolean>() {
        // Any value that is not true, including null, posts CancelLoadingEvent.
        override fun setValue(value: Boolean?) {
            super.setValue(value)
            CancelUtils.post(state, if (value == true) ShowLoadingEvent else CancelLoadingEvent)
        }
    }

    override fun onNewIntent(
        intent: Intent,
        args: Bundle,
        isPageInit: Boolean
    ) {
        // Keeps the current certType when the bundle has no "String" entry.
        certType = args.getString("String", certType)
    }

    /**
     * Both aliases name the same GalleryUtil.pickImage, so face and ID card picks differ only in
     * which field stores the result.
     */
    suspend fun faceFile(): Uri? {
        faceUri = selectFacePhoto()
        return faceUri
    }

    suspend fun idCardFile(): Uri? {
        idCardUri = selectIdCardPhoto()
        return idCardUri
    }

    /**
     * With showLoading false, loading is null, so neither the loading state nor the loading events
     * change.
     */
    fun uploadFace(showLoading: Boolean) {
        val onError: (Throwable) -> Unit = { busy = false }
        val loading = if (showLoading) loadingState else null
        // 主线程执行，异常时关闭加载并回调
        val handler = CoroutineExceptionHandler { _, throwable ->
            loading?.postValue(false)
            onError(throwable)
        }
        // Fetches the user's certificates for the status views; a failed request goes to the
        // handler, which clears loading and busy instead of crashing.
        viewModelScope.launch(Dispatchers.Main + handler, CoroutineStart.DEFAULT) {
            // Set on the main thread before switching to IO, so the dialog shows before the
            // request starts.
            loading?.value = true
            withContext(Dispatchers.IO) {
                LikeRepository.api().listHighCertInfo().list
            }.let {
                faceResult.postValue(it)
                // The proofs handed in for this cert (in review or refused) are the page's list
                it?.firstOrNull { cert -> cert.cert == certType }?.medias?.let(photoList::postValue)
            }
            // Reached only on success; on failure the handler posts false instead.
            loading?.value = false
        }
    }

    /**
     * Always drives the loading state, unlike uploadFace.
     */
    fun uploadIdCard(notifyResult: Boolean) {
        val onError: (Throwable) -> Unit = { busy = false }
        val loading = loadingState
        val handler = CoroutineExceptionHandler { _, throwable ->
            loading.postValue(false)
            onError(throwable)
        }
        viewModelScope.launch(Dispatchers.Main + handler, CoroutineStart.DEFAULT) {
            loading.value = true
            val result = withContext(Dispatchers.IO) {
                // Runs ViewModelSuspendAction on IO with notifyResult and this view model, and its
                // return value becomes result.
                ViewModelSuspendAction(1, notifyResult, this@HighCertProcessViewModel).invoke(null)
            }
            if (notifyResult) {
                licenseResult.postValue(result)
            }
            loading.value = false
        }
    }

    /**
     * block receives the existing body, or a fresh one built from the current user's accounts and
     * school. Its return value replaces userBody. If block returns null, the next call seeds a
     * fresh body again.
     */
    fun updateUserBody(block: EditUserBody.() -> EditUserBody?) {
        val userBody = userBody.value
            ?: EditUserBody(
                xhsAccount = currentUser().xhsAccount,
                dyAccount = currentUser().dyAccount,
                instagramAccount = currentUser().instagramAccount,
                xtAccount = currentUser().xtAccount,
                school = currentUser().school
            )
        this.userBody.value = block(userBody)
    }

    fun submitPhotos(
        names: List<Uri>,
        isPreAuthor: Boolean
    ) {
        val onError: (Throwable) -> Unit = { busy = false }
        val loading = loadingState
        val handler = CoroutineExceptionHandler { _, throwable ->
            loading.postValue(false)
            onError(throwable)
        }
        viewModelScope.launch(Dispatchers.Main + handler, CoroutineStart.DEFAULT) {
            loading.value = true
            // Runs in the launched coroutine on the main dispatcher, so any thread switching is up
            // to SuspendTaskLambda. loading is set back to false only if it returns normally.
            SuspendTaskLambda(null, this@HighCertProcessViewModel, names, isPreAuthor).invoke(this)
            loading.value = false
        }
    }

}
