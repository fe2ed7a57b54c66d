package com.teltezo.aircraft.ui.features.cert.process

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.lifecycle.viewModelScope

import com.teltezo.aircraft.common.base.BaseViewModel
import com.teltezo.aircraft.common.http.request.EditUserBody
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch


import unnamed.MutableLiveDataCompat
import unnamed.ValueLiveData
import unnamed.currentUser
import unnamed.selectFacePhoto
import unnamed.selectIdCardPhoto

class HighCertProcessViewModel(application: Application) :
    BaseViewModel(application) {

    var certType = "face"
    val faceResult = ValueLiveData<IntroductionBean?>()
    val licenseResult = ValueLiveData<IntroductionBean?>()

    val userBody = ValueLiveData<EditUserBody?>()

    var faceUri: Uri? = null
    var idCardUri: Uri? = null
    var busy = false
    val photoList = ValueLiveData(emptyList<Uri?>())
    // The user's certificates as last fetched, and the media of the one matching certType.
    val certList = MutableLiveDataCompat<List<*>?>()
    val mediaList = MutableLiveDataCompat<List<*>?>()

    override fun onNewIntent(
        intent: Intent,
        args: Bundle,
        isPageInit: Boolean
    ) {
        // Keeps the current certType, "face" by default, when the "String" key is absent.
        certType = args.getString("String", certType)
    }

    suspend fun faceFile(): Uri? {
        // Overwrites the previous selection, even with null, so uploadFace sees only the latest
        // pick.
        faceUri = selectFacePhoto()
        return faceUri
    }

    suspend fun idCardFile(): Uri? {
        idCardUri = selectIdCardPhoto()
        return idCardUri
    }

    fun uploadFace(showLoading: Boolean) {
        // busy is only cleared on failure here and is never set to true in this class.
        val onError: (Throwable) -> Unit = { busy = false }
        // When showLoading is false, loading stays null and no loading state is touched.
        val loading = if (showLoading) loadingState else null
        // 主线程执行，异常时关闭加载并回调
        val handler = CoroutineExceptionHandler { _, throwable ->
            loading?.postValue(false)
            onError(throwable)
        }
        // If no face was picked, faceUri!! throws; the handler then clears loading and busy
        // instead of crashing.
        viewModelScope.launch(Dispatchers.Main + handler, CoroutineStart.DEFAULT) {
            loading?.value = true
            awaitData {
                facade<HighCertApi>().uploadFace(
                    faceUri!!.asPartData("file")
                )
            }.let(faceResult::postValue)
            loading?.value = false
        }
    }

    fun uploadIdCard(notifyResult: Boolean) {
        val onError: (Throwable) -> Unit = { busy = false }
        val loading = loadingState
        val handler = CoroutineExceptionHandler { _, throwable ->
            loading.postValue(false)
            onError(throwable)
        }
        viewModelScope.launch(Dispatchers.Main + handler, CoroutineStart.DEFAULT) {
            loading.value = true
            val result = awaitData {
                facade<HighCertApi>().uploadIdCard(
                    idCardUri!!.asPartData("file")
                )
            }
            // The upload runs either way; notifyResult only decides whether licenseResult is
            // updated.
            if (notifyResult) {
                licenseResult.postValue(result)
            }
            loading.value = false
        }
    }

    fun updateUserBody(block: EditUserBody.() -> EditUserBody?) {
        // The first call seeds the body from the current user's accounts and school; later calls
        // build on the stored body.
        val userBody = userBody.value
            ?: EditUserBody(
                xhsAccount = currentUser().xhsAccount,
                dyAccount = currentUser().dyAccount,
                instagramAccount = currentUser().instagramAccount,
                xtAccount = currentUser().xtAccount,
                school = currentUser().school
            )
        // A block that returns null clears userBody, so the next call seeds it from currentUser
        // again.
        this.userBody.value = block(userBody)
    }

    fun submitPhotos(
        names: List<String>,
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
            awaitStatus { apis.photoSubmit(photos = names, isPreAuthor = isPreAuthor) }.toast()
            loading.value = false
        }
    }

}
