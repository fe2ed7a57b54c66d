package com.teltezo.aircraft.ui.home_tab.profile.attraction

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.teltezo.aircraft.common.base.BaseViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.GalleryUtil
import unnamed.MutableLiveDataCompat
import unnamed.SuspendBlock

class AttractionViewModel(application: Application) : BaseViewModel(application) {
    var argument: String? = null
    var coverUri: Uri? = null
    var bannerUri: Uri? = null
    val uploadState = MutableLiveDataCompat<Any>()
    // the type of the row shown expanded; a tap on a row makes it this one
    @JvmField
    var expandedType: String? = null

    override fun onNewIntent(intent: Intent?, extras: Bundle, fromInternal: Boolean) {
        // Replaced on every new intent; null when the extras have no "String" entry.
        argument = extras.getString("String")
        // the row to show open: the card data page's change-avatar button asks for "icon"
        expandedType = argument
    }

    suspend fun fetchCoverUri(): Uri? {
        // Cover comes from the image picker, while banner uses the video picker; each stored uri
        // is overwritten even by null.
        return GalleryUtil.pickImage().also { coverUri = it }
    }

    suspend fun fetchBannerUri(): Uri? {
        return GalleryUtil.pickVideo().also { bannerUri = it }
    }

    fun save() {
        val onError: (Throwable) -> Unit = { handleError(it) }
        // Failures are passed to handleError on the main dispatcher.
        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, throwable -> onError(throwable) }) {
            // the score detail again, as the start block loads it (a verified avatar changes it)
            SuspendBlock(0, null, state, null, this@AttractionViewModel)(this)
        }
    }
}
