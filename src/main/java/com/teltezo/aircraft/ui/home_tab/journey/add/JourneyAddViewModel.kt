package com.teltezo.aircraft.ui.home_tab.journey.add

import android.app.Application
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.viewModelScope
import com.netease.yunxin.kit.chatkit.map.ChatLocationBean
import com.teltezo.aircraft.common.base.BaseViewModel
import com.teltezo.aircraft.common.data.entity.UserEntity
import com.teltezo.aircraft.common.http.request.CreateAlbumBody
import com.teltezo.aircraft.common.http.request.JourneyCreateBody
import com.teltezo.aircraft.common.http.response.JourneyResponse
import com.teltezo.aircraft.common.http.response.VestIdentity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.GalleryUtil
import unnamed.JourneyAlbumUploadTask
import unnamed.LikeRepository
import unnamed.MutableLiveDataCompat
import unnamed.NetworkErrorHandler2
import unnamed.PublishJourneyContinuation
import unnamed.SuspendBlock
import unnamed.SwipeEventRepository
import unnamed.UserManager
import unnamed.ViewModelActionCoroutine
import unnamed.ViewModelErrorHandler

/**
 * The journey draft being written: text, media, location, visibility, comment and anonymity
 * settings. Open, because the detail screen edits a published journey with the same members.
 */
open class JourneyAddViewModel(application: Application) : BaseViewModel(application) {

    /** The draft as the form shows it; every edit sets a new copy so the form re-renders. */
    @JvmField
    val journeyBody = MutableLiveDataCompat(JourneyCreateBody(tripMedias = emptyList()))

    /** Set by every user edit, so leaving asks before the draft is dropped. */
    @JvmField
    var dirty = false

    /** Comment modes in the order of commentLabels. */
    @JvmField
    val commentModes: List<Int> = listOf(0, 1, 2)

    @JvmField
    val commentLabels: List<String> = listOf("悄悄评论", "公开评论", "关闭评论")

    /** The scope picked in the visibility dialog, kept while the friend picker is open. */
    @JvmField
    var selectedScope = 0

    /** The users of a specific visibility scope, as the friend picker returned them. */
    @JvmField
    val visibleUsers = MutableLiveDataCompat<List<UserEntity>>(emptyList())

    /** Where the camera writes the photo or video being taken. */
    @JvmField
    var pendingImageUri: Uri? = null

    @JvmField
    var pendingVideoUri: Uri? = null

    /** The media list changed; true once a batch is complete, so the first item can be marked. */
    @JvmField
    val anonymousToggled = MutableLiveDataCompat<Boolean?>()

    /** The reserved anonymous identity the anonymity dialog is shown for. */
    @JvmField
    val vestIdentity = MutableLiveDataCompat<VestIdentity?>()

    /** The journey once published. */
    @JvmField
    val publishedJourney = MutableLiveDataCompat<JourneyResponse?>()

    @JvmField
    val submitting = MutableLiveDataCompat(false)

    @JvmField
    val deleteSuccess = MutableLiveDataCompat<Boolean>()

    /** A gift photo needs at least this many media, so one stays free to see. */
    @JvmField
    val compressThreshold = 2

    private val mainHandler = Handler(Looper.getMainLooper())

    private fun errorContext() =
        Dispatchers.IO + NetworkErrorHandler2(ViewModelErrorHandler(this, 0), state, 0)

    fun copyJourneyBody(): JourneyCreateBody = (journeyBody.value ?: JourneyCreateBody()).copy()

    fun getTripMedias(): List<CreateAlbumBody> = journeyBody.value?.tripMedias ?: emptyList()

    fun getVisibleScope(): Int = journeyBody.value?.visibleScope ?: 0

    fun getAddress(): String? = journeyBody.value?.address

    /**
     * Turning anonymity on reserves an identity and asks about anonymous chat; turning it off
     * drops the reservation.
     */
    fun setAnonymous(anonymous: Boolean) {
        val body = copyJourneyBody()
        body.anonymous = anonymous
        if (!anonymous) {
            body.anonymousReservationToken = null
            body.allowAnonymousChat = null
        }
        journeyBody.value = body
        if (anonymous) {
            viewModelScope.launch(errorContext()) { PublishJourneyContinuation(state, this@JourneyAddViewModel, 0)(this) }
        }
    }

    /** Reserves an anonymous identity; shown in the anonymity dialog, or kept silently. */
    suspend fun fetchIdentity(showDialog: Boolean) {
        val identity = LikeRepository.api().reserveJourneyAnonymousIdentity()
        if (showDialog) {
            vestIdentity.postValue(identity)
        } else {
            val body = copyJourneyBody()
            body.anonymousReservationToken = identity.reservationToken
            journeyBody.postValue(body)
        }
    }

    /** Users are sent as ids; the list itself is kept to preselect them next time. */
    fun applyVisibleScope(scope: Int, users: List<UserEntity>) {
        val body = copyJourneyBody()
        body.visibleScope = scope
        body.visibleUserIds = users.map { it.id }
        journeyBody.value = body
        visibleUsers.value = users
        dirty = true
    }

    /** The first row of the location list (an empty bean) hides the location. */
    fun setLocation(location: ChatLocationBean) {
        val body = copyJourneyBody()
        val title = location.title
        body.address = if (title.isNullOrBlank()) null else title
        body.pointLat = if (title.isNullOrBlank()) null else location.lat
        body.pointLng = if (title.isNullOrBlank()) null else location.lng
        journeyBody.value = body
        dirty = true
    }

    suspend fun pickImageUri(): Uri = GalleryUtil.pickImage().also { pendingImageUri = it }

    suspend fun pickVideoUri(): Uri = GalleryUtil.pickVideo().also { pendingVideoUri = it }

    fun pickImages(uris: List<Uri?>) = addMedias("image/*", uris.filterNotNull(), false)

    /**
     * Uploads the media; mimeType is used where a uri has none, selfTaken marks camera shots. A
     * published journey is saved with them at once.
     */
    fun addMedias(mimeType: String, uris: List<Uri>, selfTaken: Boolean) {
        viewModelScope.launch(errorContext()) {
            JourneyAlbumUploadTask(state, uris, this@JourneyAddViewModel, selfTaken, mimeType).run()
            // Runs after the appends posted by the upload, so the body holds the new media.
            withContext(Dispatchers.Main) {
                if (journeyBody.value?.tripDynamicId != null) submitJourney(copyJourneyBody())
            }
        }
    }

    /** Called from the upload thread; applied on the main thread so no append is lost. */
    fun appendTripMedias(medias: Array<CreateAlbumBody>) {
        mainHandler.post {
            val body = copyJourneyBody()
            body.tripMedias = getTripMedias() + medias
            journeyBody.value = body
        }
    }

    /** The preview hands back the index of a media it deleted. */
    fun loadMedia(index: Int) {
        val medias = getTripMedias()
        if (index !in medias.indices) return
        val body = copyJourneyBody()
        body.tripMedias = medias.filterIndexed { position, _ -> position != index }
        journeyBody.value = body
        anonymousToggled.value = true
    }

    /** The reordered (or edited) media become the journey's list. */
    fun uploadMedias(medias: List<*>) {
        viewModelScope.launch(errorContext()) { SuspendBlock(27, null, state, this@JourneyAddViewModel, medias)(this) }
    }

    /** A published journey (it has an id) is saved on the server first; a draft only locally. */
    fun submitJourney(body: JourneyCreateBody) {
        viewModelScope.launch(Dispatchers.Main + NetworkErrorHandler2(ViewModelErrorHandler(this, 0), state, 0)) {
            val journeyId = body.tripDynamicId
            if (journeyId != null) {
                withContext(Dispatchers.IO) { LikeRepository.api().editJourney(body) }
                // Screens showing this journey reload it.
                SwipeEventRepository.instance.emitLongId(journeyId)
            }
            journeyBody.value = body
            anonymousToggled.value = true
        }
    }

    // on Main: the continuation hands the published journey to the screen (publishedJourney.value)
    fun publish() {
        viewModelScope.launch(Dispatchers.Main + NetworkErrorHandler2(ViewModelErrorHandler(this, 0), state, 0)) { PublishJourneyContinuation(state, this@JourneyAddViewModel, 1)(this) }
    }

    /** Creates the journey and returns it as the server now lists it. */
    suspend fun publishAirEssay(): JourneyResponse {
        LikeRepository.api().createJourney(copyJourneyBody())
        return LikeRepository.api().getJourneyIndex()
    }

    /** Refreshes the current user, whose avatar check decides whether publishing is allowed. */
    suspend fun loadData(force: Boolean) {
        UserManager.refreshUser(0, UserManager.instance, force)
    }

    fun start(savedState: Bundle?) {
        viewModelScope.launch(Dispatchers.Main + NetworkErrorHandler2(ViewModelErrorHandler(this, 0), state, 0)) {
            ViewModelActionCoroutine(6, this@JourneyAddViewModel, savedState, state).run()
        }
    }

    fun saveState(outState: Bundle) {
        outState.putParcelable("Parcelable", copyJourneyBody())
        outState.putParcelable("ParcelableSecond", pendingImageUri)
        outState.putParcelable("ParcelableThird", pendingVideoUri)
        outState.putBoolean("Boolean", dirty)
    }

    /** Puts back the draft and camera targets saved before the process was stopped. */
    fun restoreState(savedState: Bundle?) {
        if (savedState == null) return
        @Suppress("DEPRECATION")
        savedState.getParcelable<JourneyCreateBody>("Parcelable")?.let {
            journeyBody.value = it
            anonymousToggled.value = true
        }
        @Suppress("DEPRECATION")
        pendingImageUri = savedState.getParcelable("ParcelableSecond")
        @Suppress("DEPRECATION")
        pendingVideoUri = savedState.getParcelable("ParcelableThird")
        dirty = savedState.getBoolean("Boolean")
    }
}
