package com.teltezo.aircraft.ui.home_tab.journey.detail

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.netease.yunxin.kit.chatkit.map.ChatLocationBean
import com.teltezo.aircraft.WaitsAircraftBaseActivity
import com.teltezo.aircraft.common.R as CommonR
import com.teltezo.aircraft.common.data.entity.UserEntity
import com.teltezo.aircraft.common.http.response.JourneyResponse
import com.teltezo.aircraft.common.views.card.travel.TravelLikeGridAdapter
import com.teltezo.aircraft.databinding.ActivityJourneyDetailBinding
import com.teltezo.aircraft.databinding.FragmentCommentBinding
import com.teltezo.aircraft.i18n.R as I18nR
import com.teltezo.aircraft.ui.features.comment.CommentFragment
import com.teltezo.aircraft.ui.features.friends.FriendActivity
import com.teltezo.aircraft.ui.features.user.report.ReportActivity
import com.teltezo.aircraft.ui.home_tab.journey.location.JourneyLocationActivity
import com.teltezo.aircraft.ui.home_tab.journey.visibility.JourneyVisibilityEditViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ActivityNavigator
import unnamed.Callback6
import unnamed.ClickDispatcher3
import unnamed.DialogUtils
import unnamed.DispatchFunction2
import unnamed.EBoxResult
import unnamed.JourneyDetailAction
import unnamed.JourneyDetailActionHandler
import unnamed.JourneyDetailCallback2
import unnamed.JourneyHost
import unnamed.JourneyVisibilityDialog
import unnamed.LikeJourneyAction
import unnamed.LiveDataObserver
import unnamed.MediaPickContract
import unnamed.PageFactory
import unnamed.StringResources
import unnamed.UserManager
import unnamed.ViewClickUtils
import unnamed.VisibilityScopes
import unnamed.journeyEventStart
import unnamed.loadJourneyDetail
import unnamed.openJourneyDetail

/**
 * One journey with its likers and comments; the author edits media, location and visibility here,
 * others like, comment, send gifts or wear an anonymous mask.
 */
class JourneyDetailActivity : WaitsAircraftBaseActivity<ActivityJourneyDetailBinding, JourneyDetailViewModel>(),
    JourneyHost {

    companion object {
        const val DEFAULT_FLAGS = 0
        const val MAX_MEDIA = 9
        // Request code of the location screen, which answers through onActivityResult.
        const val LOCATION_REQUEST = 2
    }

    val commentFragmentTag = "JourneyDetailComment"

    /** The author's avatar state last seen, so a newly passed check reloads the journey once. */
    var hasPendingRefresh = false

    val likeAdapter: TravelLikeGridAdapter by lazy { PageFactory(15.toByte()).invoke() as TravelLikeGridAdapter }

    private val ui: ActivityJourneyDetailBinding get() = getBinding()

    private val model: JourneyDetailViewModel get() = getViewModel()

    // Camera photo and video, written to the view model's pending uris.
    val editLauncher = registerForActivityResult(MediaPickContract(10)) { result ->
        val uri = model.pendingImageUri
        if ((result as EBoxResult).success && uri != null) model.addMedias("image/*", listOf(uri), true)
    }
    val shareLauncher = registerForActivityResult(MediaPickContract(11)) { result ->
        val uri = model.pendingVideoUri
        if ((result as EBoxResult).success && uri != null) model.addMedias("video/*", listOf(uri), true)
    }

    // One free slot: a single pick; more: several.
    val galleryLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri != null) model.pickImages(listOf(uri))
    }
    val mediaPickLauncher = registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(MAX_MEDIA)) { uris ->
        model.pickImages(uris)
    }

    private val reportLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    private val visibilityModel: JourneyVisibilityEditViewModel by viewModels()

    // The users of a specific visibility scope, picked for the scope chosen before.
    private val friendPickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data
        if (result.resultCode != RESULT_OK || data == null) return@registerForActivityResult
        @Suppress("DEPRECATION")
        val users = data.getParcelableArrayListExtra<UserEntity>("ParcelableArray").orEmpty()
        if (users.isNotEmpty()) visibilityModel.updateVisibility(visibilityModel.mode, users.map { it.id }, model)
    }

    override fun initView(savedInstanceState: Bundle?) {
        ui.rvLikes.layoutManager = GridLayoutManager(this, 7)
        ui.rvLikes.adapter = likeAdapter
        likeAdapter.addOnItemChildClickListener(com.teltezo.aircraft.R.id.item_like, ClickDispatcher3(this, 15)::onItemClick)
        ViewClickUtils.setThrottledClick(ui.ivBarMore, 300L, JourneyDetailActionHandler(this, 0))
        ViewClickUtils.setThrottledClick(ui.actionLike, 300L, JourneyDetailActionHandler(this, 1))
        ViewClickUtils.setThrottledClick(ui.actionComment, 300L, JourneyDetailActionHandler(this, 2))
        ViewClickUtils.setThrottledClick(ui.actionGift, 300L, JourneyDetailActionHandler(this, 3))
        if (supportFragmentManager.findFragmentByTag(commentFragmentTag) == null) {
            val fragment = CommentFragment()
            fragment.arguments = bundleOf("Long" to model.journeyId)
            supportFragmentManager.beginTransaction().add(ui.flContainer.id, fragment, commentFragmentTag).commit()
        }
    }

    override fun onPostInit() {
        model.responseLiveData.observe(this, LiveDataObserver(JourneyDetailCallback2(this, 1), 1))
        model.detailLiveData.observe(this, LiveDataObserver(JourneyDetailCallback2(this, 0), 1))
        model.deleteSuccess.observe(this) { if (it == true) finish() }
        UserManager.observe(this, DispatchFunction2(this, 15))
        // The journey, comment and author events; a comment notice's launch ("Boolean") opens its
        // reply target, or the comment input, last.
        for (index in 0..(if (model.isFromHome) 3 else 2)) {
            lifecycleScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, _ -> }) {
                journeyEventStart(index.toByte())
            }
        }
    }

    /** Opens the comment input below the journey. */
    fun showMoreOptions() {
        ui.appBar.setExpanded(false, true)
        // Without comments the comment area (with its input) is hidden; writing the first one shows it.
        ui.flContainer.visibility = View.VISIBLE
        val fragment = supportFragmentManager.findFragmentByTag(commentFragmentTag) as? CommentFragment ?: return
        (fragment.getContentBinding() as FragmentCommentBinding).commentView.requestFocus()
    }

    /**
     * The anonymous mask dialog; its switch sets whether others may chat with the mask. Opened
     * from anywhere but the mask button, the comment input follows.
     */
    fun showMask(fromSelf: Boolean) {
        JourneyDetailAction(model.detailOrDefault, this, fromSelf).invoke(ui.btnMask)
    }

    override fun onTravelClick(response: JourneyResponse) {
        // The journey is already open in full.
    }

    override fun openTravelDetail(response: JourneyResponse, view: View) {
        if (response.id == model.journeyId) ui.appBar.setExpanded(false, true) else openJourneyDetail(response.id)
    }

    override fun openImageViewer(response: JourneyResponse, index: Int, mediaList: ArrayList<Any>) {
        val entityId = if (response.self) null else response.user?.id
        ActivityNavigator.openImages(mediaList, index, entityId, response.id, 3, 0)
    }

    override fun onPraiseClick(response: JourneyResponse) {
        JourneyDetailActionHandler(this, 1).invoke(ui.actionLike)
    }

    override fun updatePraise(response: JourneyResponse, isLike: Boolean) {
        model.loadJourneyDetail(response.id, isLike)
    }

    override fun sendTrackEvent(response: JourneyResponse) {
        JourneyDetailActionHandler(this, 3).invoke(ui.actionGift)
    }

    /** Winks at the author, or takes the wink back. */
    override fun onFollowClick(response: JourneyResponse) {
        lifecycleScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, e -> model.message.postValue(e.message) }) {
            LikeJourneyAction().likeJourney(model.state, response)
            model.fetchDetailIfNeeded()
        }
    }

    override fun onReplyClick(response: JourneyResponse) {
        JourneyDetailActionHandler(this, 2).invoke(ui.actionComment)
    }

    override fun onCommentClick(response: JourneyResponse, comment: JourneyResponse.Comment, view: View) {
        onCommentReplyClick(response, comment)
    }

    override fun onCommentReplyClick(response: JourneyResponse, comment: JourneyResponse.Comment) {
        showMoreOptions()
    }

    override fun onAvatarClick(response: JourneyResponse, user: UserEntity) {
        if (!user.anonymous) ActivityNavigator.openUserProfile(6, null, user.id)
        else (supportFragmentManager.findFragmentByTag(commentFragmentTag) as? CommentFragment)?.handleUserClick(user)
    }

    override fun onUserClick(user: UserEntity) {
        if (!user.anonymous) ActivityNavigator.openUserProfile(6, null, user.id)
    }

    override fun onChatClick(user: UserEntity) {
        onUserClick(user)
    }

    /** Who may see the journey; a specific scope asks for its users first. */
    override fun onPinToggle(response: JourneyResponse) {
        visibilityModel.journey = response
        JourneyVisibilityDialog(this, VisibilityScopes.scopes, response.visibleScope ?: 0, false) { mode ->
            visibilityModel.mode = mode
            if (VisibilityScopes.isSpecificScopes(mode)) {
                val intent = Intent(this, FriendActivity::class.java).putExtra("Boolean", true)
                friendPickerLauncher.launch(intent)
            } else {
                visibilityModel.updateVisibility(mode, emptyList(), model)
            }
        }.show()
    }

    override fun onLocationClick(response: JourneyResponse) {
        val intent = Intent(this, JourneyLocationActivity::class.java).putExtra("String", response.address)
        @Suppress("DEPRECATION")
        startActivityForResult(intent, LOCATION_REQUEST)
    }

    /** Take a photo, record a video or pick from the gallery (JourneyDetailActionHandler 5, 6, 7). */
    override fun selectImage(response: JourneyResponse) {
        if (ui.travelView.canUploadCount <= 0) return
        AlertDialog.Builder(this)
            .setItems(arrayOf("拍照", "录像", "从相册选择")) { dialog, which ->
                JourneyDetailActionHandler(this, (5 + which).toByte()).invoke(dialog as Dialog)
            }
            .show()
    }

    override fun showDeleteDialog(response: JourneyResponse) {
        DialogUtils.showDialog(
            this,
            message = StringResources.getString(I18nR.string.travel_delete_dialog_title),
            button1Text = StringResources.getString(I18nR.string.common_cancel),
            button2Text = StringResources.getString(I18nR.string.common_confirm_delete),
            button2Color = getColor(CommonR.color.md_theme_primary),
            onButton2 = Callback6 {
                lifecycleScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, e -> model.message.postValue(e.message) }) {
                    LikeJourneyAction().deleteJourney(model.state, response.id, model)
                }
                kotlin.Unit
            },
        )
    }

    override fun openReport(response: JourneyResponse) {
        reportLauncher.launch(Intent(this, ReportActivity::class.java).putExtra("LongSecond", response.id))
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != LOCATION_REQUEST || resultCode != RESULT_OK || data == null) return
        val location = if (Build.VERSION.SDK_INT >= 33) {
            data.getSerializableExtra("bean", ChatLocationBean::class.java)
        } else {
            @Suppress("DEPRECATION")
            data.getSerializableExtra("bean") as? ChatLocationBean
        } ?: return
        // The new location is saved to the published journey right away.
        model.setLocation(location)
        model.submitJourney(model.copyJourneyBody())
    }
}
