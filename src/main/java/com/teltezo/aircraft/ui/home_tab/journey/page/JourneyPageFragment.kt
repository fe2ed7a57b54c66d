/*
 * Shows one tab of the journey feed as a pull-to-refresh RecyclerView, and serves as the
 * JourneyHost that the card views and adapter call back into. initView fills the adapter from a
 * per-tab JSON cache in preferences. Loads then start from first resume, pull-to-refresh,
 * visibility, user changes and shared events. The listData observer submits each page, ends the
 * refresh and updates the newest-tab banner or lock. checkVisibleViews starts video in the first
 * visible card that accepts it and runs after layout, scroll, resume and unread changes. Tasks
 * posted to the list are kept in pendingCallbacks so onDestroyView can remove any that have not
 * yet run.
 */
package com.teltezo.aircraft.ui.home_tab.journey.page

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.children
import androidx.core.view.isVisible
import com.teltezo.aircraft.common.data.entity.UserEntityHelper
import com.teltezo.aircraft.common.databinding.ViewEmptyTabLimitBinding
import com.teltezo.aircraft.common.manager.ConfigManager
import org.json.JSONObject
import unnamed.ActionCoroutine2
import unnamed.JourneyPageAction2
import unnamed.JourneyPageLoadCoroutine
import unnamed.MutableLiveDataCompat
import androidx.fragment.app.viewModels
import androidx.fragment.app.activityViewModels
import androidx.core.os.bundleOf
import com.teltezo.aircraft.ui.home_tab.journey.detail.JourneyDetailViewModel
import unnamed.CommentBottomSheetFragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.reflect.TypeToken
import com.netease.yunxin.kit.common.utils.ScreenUtils
import com.teltezo.aircraft.WaitsAircraftBaseFragment
import com.teltezo.aircraft.ui.features.crop.video.CropVideoResult
import com.teltezo.aircraft.ui.home_tab.journey.add.JourneyAddActivity
import com.teltezo.aircraft.common.R as CommonR
import com.teltezo.aircraft.common.base.BaseViewModel
import com.teltezo.aircraft.common.data.entity.UserEntity
import com.teltezo.aircraft.common.http.response.JourneyResponse
import com.teltezo.aircraft.common.manager.ExtraSpaceLayoutManager
import com.teltezo.aircraft.databinding.FragmentJourneyPageBinding
import com.teltezo.aircraft.i18n.R
import com.teltezo.aircraft.ui.features.user.report.ReportActivity
import com.teltezo.aircraft.ui.home_tab.journey.visibility.JourneyVisibilityEditViewModel
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.UserManager
import unnamed.ActivityNavigator
import unnamed.ByteEncoder
import unnamed.CodecListener
import unnamed.CoverCropContract
import unnamed.JsonHelper
import unnamed.ImagePickContract
import unnamed.JourneyHost
import unnamed.JourneyRepository
import unnamed.LikeJourneyAction
import unnamed.GiftParam
import unnamed.ShareHelper
import unnamed.AppUtils2
import unnamed.StringResources
import unnamed.UserSession
import unnamed.VideoPickContract
import unnamed.ViewModelErrorHandler
import unnamed.ViewClickUtils
import unnamed.GalleryUtil
import unnamed.setPraise
import unnamed.openJourneyDetail
import unnamed.showAnonymousUserDialog
import unnamed.showCommentReplyDialog
import unnamed.Callback6
import unnamed.DialogUtils
import unnamed.showEditReplyDialog
import unnamed.showPickerDialog

/**
 * 旅程Tab页面
 * 显示旅程内容，支持加载、刷新等功能
 */
class JourneyPageFragment : WaitsAircraftBaseFragment<FragmentJourneyPageBinding, JourneyPageViewModel>(), JourneyHost {

    /**
     * Set when a vest-comment tip event arrives. It is cleared once a card shows the tip or the
     * preference says it was already shown. While it stays true, each scroll that settles to idle
     * retries showVestCommentTip.
     */
    @JvmField var vestTipPending = false
    private var listShown = false
    /**
     * True only between onResume and onPause or onDestroyView. checkVisibleViews returns early
     * while it is false, so no video starts on a page that is not in front.
     */
    private var isResumed = false
    /**
     * Set by journeyShouldRefreshData and consumed in onResume, so the refresh waits until the
     * page comes back to the front.
     */
    var needsRefresh = false
    /**
     * Set to true before each load triggered by a reload event or by onResumeAgain; nothing here
     * resets it.
     */
    var needsReload = false
    /**
     * Holds the image from pickImageLauncher or the video from fetchCoverUri. The crop contract
     * reads it through a lambda when the crop is launched, not when the contract is built.
     */
    private var pendingCoverUri: Uri? = null
    private var pendingAvatarUri: Uri? = null
    /**
     * A single listener instance is kept so that onDestroyView can remove the same object it added
     * in initData. Every global layout of the list reruns the visible-video check.
     */
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener { checkVisibleViews() }
    /**
     * Adapter position of the card whose comment was last tapped, written 300 ms after the tap. It
     * is -1 until then, and getChildAdapterPosition also yields -1 (NO_POSITION) if the view is no
     * longer a child of the list.
     */
    @JvmField var selectedIndex = -1
    val loadingFlag = AtomicBoolean(false)
    private val journeyVisibilityVm: JourneyVisibilityEditViewModel by viewModels()
    /**
     * Activity-scoped, so it is the same instance the detail page and the comment sheet use.
     * Writing journeyId, journeyBody or responseLiveData here feeds those screens.
     */
    private val detailModel: JourneyDetailViewModel by activityViewModels()
    /**
     * The view models and adapter are passed as lambdas, so nothing is resolved while the fragment
     * is being constructed; the delegate reads them only when it first needs them.
     */
    private val commentDelegate = CodecListener(
        this,
        { journeyVisibilityVm },
        { getAdapter() },
        { viewModel },
    )
    /**
     * One adapter per fragment instance. It outlives view recreation, and getAdapter is the only
     * reader.
     */
    private val adapterLazy = lazy { JourneyPageAdapter(this) }
    private val extraLazy = lazy { viewModel.tabType }
    /**
     * Activity-result launchers must be registered while the fragment is being created, which is
     * why they are field initializers. The result is the picked image URI, or null when the pick
     * is cancelled.
     */
    private val pickImageLauncher = registerForActivityResult(ImagePickContract()) {
        pendingCoverUri = it
        // The card's 添加图片 edits its journey as the detail page does: the photo is uploaded and
        // the journey saved with it (the screens showing it reload).
        val response = viewModel.currentResponse
        // currentResponse was set by selectImage just before the picker opened. Nothing happens if
        // the user cancels or no card was recorded.
        if (it != null && response != null) {
            // The body is copied from the card before pickImages, so the uploaded photo is saved
            // into that journey rather than into whatever the detail model held before.
            detailModel.journeyBody.value = response.toTravelCreateBody()
            detailModel.pickImages(listOf(it))
        }
    }
    private val reportLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
    @JvmField val pageType: Byte = 9
    /**
     * The source URI is read lazily through the lambda, so the crop sees the pendingCoverUri that
     * fetchCoverUri stored just before cameraLauncher ran.
     */
    private val imageCropLauncher = registerForActivityResult(CoverCropContract { pendingCoverUri }) {
        // The cropped clip starts a new journey in the editor.
        if (it is CropVideoResult.Success) openJourneyEditor(it.uri)
    }
    /**
     * First path of the picker dialog: fetchCoverUri picks a video into pendingCoverUri and this
     * launcher opens it. A non-null result then starts the crop, and a successful crop opens the
     * editor.
     */
    val cameraLauncher = registerForActivityResult(VideoPickContract()) {
        if (it != null) imageCropLauncher.launch(Unit)
    }
    /**
     * Second path of the picker dialog: the picked video goes straight to the editor with no crop
     * step. A null result (cancelled) does nothing.
     */
    val galleryLauncher = registerForActivityResult(VideoPickContract()) {
        pendingAvatarUri = it
        if (it != null) openJourneyEditor(it)
    }

    /** The journey editor with the media the "+" gave (JourneyAddActivity adds it to the new draft). */
    private fun openJourneyEditor(media: Uri) {
        // The extra key "Parcelable" has to match the key JourneyAddActivity reads the media URI
        // from.
        startActivity(Intent(requireContext(), JourneyAddActivity::class.java).putExtra("Parcelable", media))
    }
    /**
     * Runnables posted to rvTravel but not yet run. Each one removes itself when it runs, and
     * onDestroyView cancels and clears the rest, so none runs against a destroyed view. Insertion
     * order is kept.
     */
    private val pendingCallbacks = LinkedHashSet<Runnable>()
    // The Java list callbacks queue their posted tasks here too (same set as pendingCallbacks).
    @JvmField
    val pendingTasks = pendingCallbacks
    // True once the first page of the list arrived.
    @JvmField
    var hasLoadedOnce = false
    // The content binding while the view exists, null otherwise (a result arriving late is dropped).
    @JvmField
    var bindingOrNull: FragmentJourneyPageBinding? = null

    /**
     * Runs setPraise in viewModelScope, so the request outlives the view. Any exception goes to
     * ViewModelErrorHandler through the handler instead of crashing the app.
     */
    override fun updatePraise(response: JourneyResponse, isLike: Boolean) {
        val model = viewModel
        val uiState = model.state
        val onError: (Throwable) -> Unit = { ViewModelErrorHandler(model, 0).invoke(it) }
        val handler = CoroutineExceptionHandler { _, throwable -> onError(throwable) }
        model.viewModelScope.launch(EmptyCoroutineContext + handler, CoroutineStart.DEFAULT) {
            setPraise(uiState, response, isLike, model)
        }
    }

    /**
     * 选择图片
     *
     * @param response 旅程响应
     */
    override fun selectImage(response: JourneyResponse) {
        // Must be stored before the launch, because the pickImageLauncher callback reads
        // currentResponse to know which journey gets the photo.
        viewModel.currentResponse = response
        pickImageLauncher.launch(Unit)
    }

    /**
     * 首次恢复时加载数据
     */
    override fun onFirstResume() {
        // With paging enabled, autoRefresh shows the refresh header and fires the refresh listener
        // from initData, which calls load. Otherwise load is called directly, with no header
        // shown.
        if (viewModel.pagingEnabled) {
            binding.srlRefresh.autoRefresh(100, 300, 1f, false)
            return
        }
        viewModel.load()
    }

    /**
     * 初始化点击、刷新和滚动监听
     */
    override fun initData() {
        binding.rvTravel.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        val btnAdd: AppCompatImageView = binding.btnAdd
        // Taps are throttled to one per 300 ms, so a quick double tap cannot open two picker
        // dialogs.
        ViewClickUtils.setThrottledClick(btnAdd, 300L) {
            showPickerDialog()
        }
        // Returning true consumes the long press, so it triggers nothing further.
        binding.btnAdd.setOnLongClickListener { true }
        binding.srlRefresh.setOnRefreshListener {
            viewModel.load()
        }
        binding.rvTravel.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                checkVisibleViews()
                // The tip is only retried once scrolling has stopped, because showVestCommentTip
                // does nothing while the list is still moving.
                if (vestTipPending && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    showVestCommentTip()
                }
            }
        })
    }

    /**
     * 注册数据观察者和事件收集
     */
    override fun initObservers(owner: LifecycleOwner) {
        val delegate = commentDelegate
        // Journey changes from the visibility view model go to the comment delegate, which owns
        // the pin and visibility handling.
        val journey = delegate.viewModelProvider.invoke().friendsState
        journey.observe(owner) { delegate.onJourneyChanged(it) }
        val stateData = viewModel.stateData
        // Any state change redraws every item, not just the item that changed.
        stateData.observe(owner) { getAdapter().notifyDataSetChanged() }
        val refreshEvent = viewModel.refreshEvent
        refreshEvent.observe(owner) { binding.srlRefresh.autoRefresh(100, 300, 1f, false) }
        val limitEvent = viewModel.limitEvent
        limitEvent.observe(owner) {
            // The refresh is finished before the limit is handled, so the spinner does not stay up
            // behind the limit dialog.
            binding.srlRefresh.finishRefresh()
            // the unlock ran out: "你的「侦察卫星」已失效"
            JourneyPageAction2(limitEvent as MutableLiveDataCompat<*>, this, 1).invoke(it)
        }
        viewModel.listData.observe(owner) {
            getAdapter().submitList(it)
            // Set here and never reset; onResumeAgain waits for it before it reloads.
            hasLoadedOnce = true
            binding.srlRefresh.finishRefresh(true)
            showNewestTabState(it)
        }
        // A gift sent from this page (the newest tab's unlock among them) shows its result.
        router.channel.observe(owner) { JourneyPageAction2(router.channel, this, 0).invoke(it) }
        viewModel.emptyState.observe(owner) { isEmpty ->
            listShown = isEmpty != true
            if (isResumed) checkVisibleViews()
        }
        // A change to the current user reloads the tab, so its content matches the new account.
        UserManager.observe(owner) { _, _ -> viewModel.load() }
        // The journey events of other screens reach this list: comments, deletions, refreshes, scroll to top, like types.
        for (kind in 0..4) {
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, _ -> }) {
                JourneyPageLoadCoroutine(kind.toByte(), this@JourneyPageFragment)(this)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch(
            Dispatchers.Main + CoroutineExceptionHandler { _, _ -> },
            CoroutineStart.DEFAULT,
        ) {
            sharedViewModel.journeyShouldReload.collect {
                if (it) {
                    needsReload = true
                    // needsReload is raised before load, so code that handles the result can tell
                    // this load apart from a plain refresh.
                    viewModel.load()
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch(
            Dispatchers.Main + CoroutineExceptionHandler { _, _ -> },
            CoroutineStart.DEFAULT,
        ) {
            sharedViewModel.journeyShouldRefreshData.collect {
                // Only the flag is raised here; the actual refresh waits for the next onResume.
                if (it) needsRefresh = true
            }
        }
        viewLifecycleOwner.lifecycleScope.launch(
            Dispatchers.Main + CoroutineExceptionHandler { _, _ -> },
            CoroutineStart.DEFAULT,
        ) {
            sharedViewModel.scrollToTop.collect {
                binding.rvTravel.scrollToPosition(0)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch(
            Dispatchers.Main + CoroutineExceptionHandler { _, _ -> },
            CoroutineStart.DEFAULT,
        ) {
            sharedViewModel.vestCommentTipEvent.collect {
                // Pending is set first. If no card can show the tip right now, the scroll listener
                // retries it at the next idle.
                vestTipPending = true
                showVestCommentTip()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch(
            Dispatchers.Main + CoroutineExceptionHandler { _, _ -> },
            CoroutineStart.DEFAULT,
        ) {
            sharedViewModel.unReadFlag.collect {
                // A change in the unread flag can change which cards are visible, so the playing
                // video is chosen again.
                checkVisibleViews()
            }
        }
    }

    /**
     * 检查可见的视图并触发监听
     */
    fun checkVisibleViews() {
        // Does nothing while paused, or once the view is gone and binding can no longer be read.
        if (!isResumed || view == null) return
        val rvTravel = binding.rvTravel
        // The sequence is lazy, and each toMutableList below walks the children again. Pairing
        // each child with its adapter position lets the cards be tried from top to bottom,
        // whatever order the children are in.
        val visibleViews = rvTravel.children
            .map { child -> binding.rvTravel.getChildAdapterPosition(child) to child }
            .filter { it.second is JourneyView }
        val comparator = compareBy<Pair<Int, View>> { it.first }
        // First pass without forcing, then a forced pass over the same views
        val list = visibleViews.toMutableList()
        // Example: cards at positions 4 and 5 are visible. Pass one asks 4, then 5, with false and
        // stops at the first that returns true. If neither does, pass two asks them again with
        // true.
        list.sortWith(comparator)
        for (item in list) {
            val journeyView = item.second as JourneyView
            if (journeyView.playVisibleVideo(binding.rvTravel, false)) return
        }
        val list1 = visibleViews.toMutableList()
        list1.sortWith(comparator)
        for (item in list1) {
            val journeyView = item.second as JourneyView
            if (journeyView.playVisibleVideo(binding.rvTravel, true)) return
        }
        // Reached only when no visible card took playback in either pass, so any video still
        // playing is stopped.
        AppUtils2.releasePlayer()
    }

    /**
     * 获取适配器
     */
    fun getAdapter(): JourneyPageAdapter {
        return adapterLazy.value
    }

    /**
     * The newest tab (tabType 2): its banner over others' newest posts, and the lock in place of
     * the list when the server answers view.new.tab.limit (the answer's data names the unlock gift).
     */
    private fun showNewestTabState(list: List<JourneyResponse>) {
        val user = UserSession.currentUser()
        // Example: tabType 2, a non-empty list, the config's dynamicNewTabOpen false and the
        // user's pubRealDynamic false shows the banner. The banner's icon is hidden for VIP users.
        val banner = viewModel.tabType == 2 && list.isNotEmpty() && !ConfigManager.getConfig().dynamicNewTabOpen && !user.pubRealDynamic
        binding.llViewByGift.isVisible = banner
        binding.ivViewByGift.isVisible = banner && !UserEntityHelper.isVip(user)
        binding.tvViewByGift.text = if (UserEntityHelper.isVip(user)) "你正在使用会员特权查看实时镜头" else "你正在使用「侦察卫星」查看实时镜头"
        val error = viewModel.job
        val adapter = getAdapter()
        // The lock replaces the list only when the list is empty and the last error carried the
        // code view.new.tab.limit. In every other case, the method stops after setting up the
        // banner.
        adapter.isStateViewEnable = list.isEmpty() && error?.responseCode == "view.new.tab.limit"
        if (!adapter.isStateViewEnable) return
        // Reads the gift id from the "data" field of the error's raw JSON. It is null if the JSON
        // is malformed or the field is not a number, and runCatching turns any parse exception
        // into null.
        val giftId = runCatching { JSONObject(error?.originalJson.orEmpty()).optString("data").toLongOrNull() }.getOrNull()
        adapter.setStateViewLayout(requireContext(), CommonR.layout.view_empty_tab_limit)
        // If the adapter produced no state view for the layout, the method stops before binding
        // the lock's views.
        val limit = ViewEmptyTabLimitBinding.bind(adapter.stateView ?: return)
        limit.ivEmpty.setImageResource(CommonR.drawable.ic_gift_6035)
        limit.tvEmpty.text = "最近30天有发布动态，才可查看实时动态"
        limit.btnUnlock.text = "发布动态"
        ViewClickUtils.setThrottledClick(limit.btnUnlock, 300L) { startActivity(Intent(requireContext(), JourneyAddActivity::class.java)) }
        limit.btnUpgrade.text = "使用「侦察卫星」查看"
        // the unlock gift's pay dialog (GiftSpecialDialog); its purchase unlocks the tab for 24 h
        ViewClickUtils.setThrottledClick(limit.btnUpgrade, 300L) {
            val param = GiftParam(user, "newTab", "newTab", null, null, null, null, null, null, false, giftId, null, null, null, 6669272)
            // Launched in the fragment's lifecycleScope, not the view's, so the purchase flow is
            // not cut short if the view is recreated. Errors go to ViewModelErrorHandler.
            lifecycleScope.launch(CoroutineExceptionHandler { _, e -> ViewModelErrorHandler(viewModel, 0).invoke(e) }) {
                ActionCoroutine2(router.scope, param, router, 24)(this)
            }
        }
        limit.btnText.text = "开通会员，随时查看实时镜头"
        ViewClickUtils.setThrottledClick(limit.btnText, 300L) { ActivityNavigator.openVip(0, null, 0L, null, 0, 30) }
    }

    /**
     * 获取封面URI
     */
    suspend fun fetchCoverUri(): Uri {
        // Suspends until GalleryUtil returns a video. The URI is stored before returning, because
        // the crop contract reads pendingCoverUri later.
        val uri = GalleryUtil.pickVideo()
        pendingCoverUri = uri
        return uri
    }

    /**
     * 获取头像URI
     */
    suspend fun fetchAvatarUri(): Uri {
        val uri = GalleryUtil.pickVideo()
        pendingAvatarUri = uri
        return uri
    }

    /**
     * 选图弹窗
     */
    fun showPickerDialog() {
        val context = requireContext()
        // The first option runs the crop path, the second the direct path, and the third does
        // nothing.
        showPickerDialog(
            context,
            { lifecycleScope.launch { cameraLauncher.launch(fetchCoverUri()) } },
            { lifecycleScope.launch { galleryLauncher.launch(fetchAvatarUri()) } },
            {},
            null,
        )
    }

    /**
     * 显示匿名评论提示
     */
    fun showVestCommentTip() {
        // Once the preference records the tip as shown, it is never shown again and the pending
        // flag is dropped.
        if (UserSession.preferences().prefs.getBoolean("VestCommentTipShown", false)) {
            vestTipPending = false
            return
        }
        // While the list scrolls nothing happens, and vestTipPending stays true for the scroll
        // listener to retry.
        if (binding.rvTravel.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            val rvTravel = binding.rvTravel
            // firstOrNull stops at the first card that accepts, so at most one card shows the tip
            // per call.
            val shown = rvTravel.children
                .filter { it is JourneyView }
                .map { it as JourneyView }
                .firstOrNull { journeyView ->
                    val travelBinding = journeyView.binding
                    // A card is skipped if its anonymous-comment button is not visible or it has
                    // already shown the tip.
                    if (travelBinding.btnAnonymousComment.visibility != View.VISIBLE || journeyView.vestCommentTipShown) {
                        return@firstOrNull false
                    }
                    if (travelBinding.tvVestCommentTip.visibility == View.VISIBLE) {
                        return@firstOrNull false
                    }
                    journeyView.vestCommentTipShown = true
                    val tip = travelBinding.tvVestCommentTip
                    // Any running animation is cancelled and alpha is reset to 0, so the 300 ms
                    // fade-in always starts from fully transparent.
                    tip.animate().cancel()
                    tip.alpha = 0f
                    tip.visibility = View.VISIBLE
                    tip.animate().alpha(1f).setDuration(300L).start()
                    ViewClickUtils.setThrottledClick(tip, 300L) { JourneyView.hideVestCommentTip(journeyView) }
                    true
                }
            // If no card qualified, vestTipPending stays true and the tip is tried again at the
            // next idle.
            if (shown != null) {
                vestTipPending = false
            }
        }
    }

    /**
     * 用户点击
     *
     * @param user 用户实体
     */
    override fun onUserClick(user: UserEntity) {
        ActivityNavigator.openUserProfile(6, null, user.id)
    }

    /**
     * 显示删除确认弹窗
     */
    override fun showDeleteDialog(response: JourneyResponse) {
        val activity = requireActivity()
        // Only the confirm button acts, deleting through the view model; cancel just closes the
        // dialog.
        DialogUtils.showDialog(
            activity,
            message = StringResources.getString(R.string.travel_delete_dialog_title),
            button1Text = StringResources.getString(R.string.common_cancel),
            button2Text = StringResources.getString(R.string.common_confirm_delete),
            button2Color = requireActivity().getColor(CommonR.color.md_theme_primary),
            onButton2 = Callback6 { viewModel.deleteJourney(response) },
        )
    }

    /**
     * 打开动态详情页
     */
    override fun openTravelDetail(
        response: JourneyResponse,
        view: View
    ) {
        openJourneyDetail(response.id)
    }

    override fun onTravelClick(response: JourneyResponse) {}

    /**
     * 位置点击：在详情页修改位置
     */
    override fun onLocationClick(response: JourneyResponse) {
        openJourneyDetail(response.id)
    }

    /**
     * 头像点击：匿名用户弹窗，否则跳转用户页
     */
    override fun onAvatarClick(response: JourneyResponse, user: UserEntity) {
        if (user.anonymous) {
            val context = requireContext()
            // An anonymous author gets a dialog instead of a profile; that dialog's action goes
            // through onChatClick.
            showAnonymousUserDialog(context, user) { onChatClick(user) }
            return
        }
        ActivityNavigator.openUserProfile(6, null, user.id)
    }

    /**
     * 分享点击后的业务逻辑
     */
    fun onShareClick(response: JourneyResponse, view: View) {
        val viewLifecycleOwner = viewLifecycleOwner
        // Tied to the view lifecycle, so the share is cancelled if the view is destroyed. Errors
        // are swallowed by the empty handler.
        viewLifecycleOwner.lifecycleScope.launch(
            Dispatchers.Main + CoroutineExceptionHandler { _, _ -> },
            CoroutineStart.DEFAULT,
        ) {
            ShareHelper.share(requireActivity(), response, view)
        }
    }

    /**
     * 开启送礼物弹窗
     */
    override fun sendTrackEvent(response: JourneyResponse) {
        val presenter = router
        // A journey with no user still opens the gift dialog, addressed to UserEntity.Empty.
        val user = response.user ?: UserEntity.Empty
        presenter.onGiftTypeSelected(
            GiftParam(
                user,
                "dynamic",
                "dynamic",
                response.id.toString(),
                // 15581904: every other setting at its default
                null, null, null, response.id, null, false, null, null, null, null, 15581904
            )
        )
    }

    /**
     * 初始化视图
     */
    override fun initView() {
        // Lets callbacks that arrive late check for a live view; onDestroyView clears it again.
        bindingOrNull = binding
        // With no item animator, submitted lists and notifyDataSetChanged apply at once, without
        // change animations.
        binding.rvTravel.itemAnimator = null
        binding.rvTravel.layoutManager = ExtraSpaceLayoutManager(
            requireActivity(),
            ScreenUtils.getDisplayHeight(),
        )
        val adapter = getAdapter()
        binding.rvTravel.adapter = adapter
        val tabType = viewModel.tabType
        // The cache is kept per tab. For example, tabType 2 reads "AdapterListCache-2".
        val cache = UserSession.preferences().getString("AdapterListCache-$tabType")
        var cached: List<JourneyResponse>? = null
        try {
            // A parse failure is caught, and a null result becomes an empty list below, so a cache
            // in any state never stops the view from being built.
            cached = JsonHelper.getInstance().fromJson(cache ?: "", object : TypeToken<List<JourneyResponse>>() {}.type)
        } catch (e: Throwable) {
            // A missing or malformed cache just leaves the list empty
        }
        val list = cached ?: emptyList()
        adapter.submitList(list)
        // The list is made visible only when the cache had items; otherwise its visibility is left
        // as the layout defines it.
        if (list.isNotEmpty()) {
            binding.rvTravel.visibility = View.VISIBLE
        }
    }

    /**
     * 点赞点击
     */
    override fun onPraiseClick(response: JourneyResponse) {
        // praiseStatus 0 means the journey is not yet liked. Example: status 0 calls both
        // updatePraise and toggleLike with true; any other value calls both with false.
        updatePraise(response, response.praiseStatus == 0)
        if (response.praiseStatus == 0) {
            viewModel.toggleLike(response, true)
            return
        }
        viewModel.toggleLike(response, false)
    }

    /**
     * 收藏点击
     */
    fun onCollectClick(response: JourneyResponse) {
        // Only the base view model's state is needed for the collect request.
        val model: BaseViewModel = viewModel
        val uiState = model.state
        val onError: (Throwable) -> Unit = { ViewModelErrorHandler(model, 0).invoke(it) }
        val handler = CoroutineExceptionHandler { _, throwable -> onError(throwable) }
        model.viewModelScope.launch(EmptyCoroutineContext + handler, CoroutineStart.DEFAULT) {
            JourneyRepository.fetchCollectStatus(uiState, response)
        }
    }

    /**
     * 评论点击
     */
    override fun onCommentClick(
        response: JourneyResponse,
        comment: JourneyResponse.Comment,
        view: View
    ) {
        // The position is recorded 300 ms after the tap, while the edit dialog opens. The task
        // takes itself out of pendingCallbacks when it runs.
        val selectItem = { selectedIndex = binding.rvTravel.getChildAdapterPosition(view) }
        val fragmentBinding = binding
        val task = object : Runnable {
            override fun run() {
                pendingCallbacks.remove(this)
                selectItem()
            }
        }
        pendingCallbacks.add(task)
        fragmentBinding.rvTravel.postDelayed(task, 300L)
        val activity = requireActivity()
        // The callbacks send a reply through the view model or open the delete confirmation; the
        // other two do nothing.
        showEditReplyDialog(
            activity,
            response,
            comment,
            { content -> viewModel.replyComment(comment, content) },
            {},
            { onCommentDeleteClick(response, comment) },
            {},
        )
    }

    /**
     * 图片点击查看
     */
    override fun openImageViewer(response: JourneyResponse, index: Int, mediaList: ArrayList<Any>) {
        // The entity id is null when the journey is the user's own, by its self flag or by a
        // matching user id, and the author's id otherwise.
        val entityId = if (response.self || response.user?.id == UserSession.currentUser().id) null else response.user?.id
        ActivityNavigator.openImages(mediaList, index, entityId, response.id, 3, 0)
    }

    /**
     * 回复点击
     */
    override fun onReplyClick(response: JourneyResponse) {
        val model = viewModel
        val uiState = model.state
        val onError: (Throwable) -> Unit = { ViewModelErrorHandler(model, 0).invoke(it) }
        val handler = CoroutineExceptionHandler { _, throwable -> onError(throwable) }
        model.viewModelScope.launch(EmptyCoroutineContext + handler, CoroutineStart.DEFAULT) {
            // The sheet opens only after fetchReply returns; if it throws, the handler runs and no
            // sheet is shown. The detail model is filled before the sheet is created, so the sheet
            // finds the journey there. The id is passed under the key "Long".
            model.fetchReply(uiState, response)
            // The comments open in a sheet over the list; its comment page reads and reloads the
            // journey through the activity's detail model, as on the detail page.
            detailModel.journeyId = response.id
            detailModel.responseLiveData.value = response
            CommentBottomSheetFragment().apply { arguments = bundleOf("Long" to response.id) }
                .show(childFragmentManager, "CommentBottomSheetFragment")
        }
    }

    /**
     * Handle view destruction lifecycle
     */
    override fun onDestroyView() {
        // isResumed is cleared first so no check starts. Pending tasks are removed while binding
        // is still valid, and the same layout listener object added in initData is removed.
        // bindingOrNull is cleared before the base class tears the view down.
        isResumed = false
        val callbacks = pendingCallbacks
        for (runnable in callbacks) {
            binding.rvTravel.removeCallbacks(runnable)
        }
        callbacks.clear()
        binding.rvTravel.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        bindingOrNull = null
        super.onDestroyView()
    }

    /**
     * Handle pause lifecycle
     */
    override fun onPause() {
        super.onPause()
        isResumed = false
        // Playback stops whenever the page leaves the front; onResume posts a new check to start
        // it again.
        AppUtils2.releasePlayer()
    }

    /**
     * Handle resume lifecycle
     */
    override fun onResume() {
        super.onResume()
        isResumed = true
        // Posted with no delay, so the check runs after the layout that is already queued, when
        // the cards have their final positions.
        val checkViews = { checkVisibleViews() }
        val fragmentBinding = binding
        val task = object : Runnable {
            override fun run() {
                pendingCallbacks.remove(this)
                checkViews()
            }
        }
        pendingCallbacks.add(task)
        fragmentBinding.rvTravel.postDelayed(task, 0L)
        // Consumes the flag raised by journeyShouldRefreshData, so each raise causes exactly one
        // refresh.
        if (needsRefresh) {
            needsRefresh = false
            binding.srlRefresh.autoRefresh(100, 300, 1f, false)
        }
    }

    /**
     * Handle again resume lifecycle
     */
    override fun onResumeAgain() {
        // Only tab type 3 reloads on resume, and only when the user's pendingCount is positive and
        // a first page has already loaded.
        if (viewModel.tabType == 3 && UserSession.currentUser().pendingCount > 0 && hasLoadedOnce) {
            needsReload = true
            viewModel.load()
        }
    }

    /**
     * Handle visible change lifecycle
     */
    override fun onVisibleChanged(visible: Boolean) {
        // Each time the tab becomes visible it loads again.
        if (visible) viewModel.load()
    }

    /**
     * 话题点击
     */
    fun onTopicClick(response: JourneyResponse) {
        openJourneyDetail(response.id)
    }

    /**
     * 置顶点击
     */
    override fun onPinToggle(response: JourneyResponse) {
        commentDelegate.toggle(response)
    }

    /**
     * 举报点击
     */
    override fun openReport(response: JourneyResponse) {
        val id: Long = response.id
        val launcher = reportLauncher
        // The report screen gets the journey id under the key "LongSecond"; its result is ignored.
        val intent = Intent(ByteEncoder.getApp(), ReportActivity::class.java)
        intent.putExtra("LongSecond", id)
        launcher.launch(intent)
    }

    /**
     * 动态折叠
     */
    fun onTravelCollapse(response: JourneyResponse) {}

    /**
     * 点击关注
     */
    override fun onFollowClick(response: JourneyResponse) {
        val model = viewModel
        val uiState = model.state
        val onError: (Throwable) -> Unit = { ViewModelErrorHandler(model, 0).invoke(it) }
        val handler = CoroutineExceptionHandler { _, throwable -> onError(throwable) }
        // Runs in viewModelScope with errors sent to ViewModelErrorHandler, the same pattern as
        // updatePraise.
        model.viewModelScope.launch(EmptyCoroutineContext + handler, CoroutineStart.DEFAULT) {
            LikeJourneyAction().likeJourney(uiState, response)
        }
    }

    /**
     * 点击聊天
     */
    override fun onChatClick(user: UserEntity) {
        // With a valid chat, the chat starts with the user's chat type, or an empty string if it
        // has none. Otherwise the gift dialog opens for that user.
        if (user.chatValid) {
            sharedViewModel.startChatCoroutine(user, user.chatValidType.orEmpty())
            return
        }
        router.onGiftTypeSelected(GiftParam(user, "user", "user", null, null, null, null, null, null, false, null, null, null, null, 16449528))
    }

    /**
     * 评论回复点击
     */
    override fun onCommentReplyClick(response: JourneyResponse, comment: JourneyResponse.Comment) {
        val context = requireContext()
        showCommentReplyDialog(context, comment) { content -> viewModel.replyComment(comment, content) }
    }

    /**
     * 评论删除点击
     */
    fun onCommentDeleteClick(response: JourneyResponse, comment: JourneyResponse.Comment) {
        val context = requireContext()
        // Same confirmation as deleting a journey, except that confirming deletes only this
        // comment.
        DialogUtils.showDialog(
            context,
            message = StringResources.getString(context, R.string.travel_delete_comment_dialog_title),
            button1Text = StringResources.getString(context, R.string.common_cancel),
            button2Text = StringResources.getString(context, R.string.common_confirm_delete),
            button2Color = context.getColor(CommonR.color.md_theme_primary),
            onButton2 = Callback6 { viewModel.deleteComment(response, comment) },
        )
    }

}
