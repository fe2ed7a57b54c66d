/*
 * Shows one gallery item full screen and handles its likes, owner actions and burn and gift masks.
 * Still images go to SubsamplingScaleImageView, GIFs go to ivGif, network images load through
 * Glide, and videos play through an ExoPlayer held in flPlayer. onCreate copies the item, its user
 * and its journey from the activity-scoped GalleryViewModel into the page view model, and initView
 * picks the loader and the fixed visibilities. The update*Ui methods recompute the bars and masks
 * from the media flags, and observers and onResume run them again. A burn item is uncovered when
 * commentLiveData fires, counts down three seconds, and then playBurnAnimation marks it fired and
 * hides it again.
 */
package com.teltezo.aircraft.ui.features.gallery.page

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.URLUtil
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import com.bumptech.glide.Glide
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.teltezo.aircraft.WaitsAircraftBaseFragment
import com.teltezo.aircraft.common.R
import com.teltezo.aircraft.common.data.entity.MediaUrl
import com.teltezo.aircraft.common.views.image.BurnMaskView
import com.teltezo.aircraft.databinding.ActivityGalleryPageBinding
import com.teltezo.aircraft.ui.features.gallery.GalleryViewModel
import java.io.File
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.BurnCallback
import unnamed.BurnTarget
import unnamed.PreviewLoadListener
import unnamed.PreviewRequestListener
import unnamed.ProgressTarget
import unnamed.PhotoMode
import unnamed.PreviewPageActions
import com.teltezo.aircraft.common.manager.ConfigManager
import android.content.res.ColorStateList
import unnamed.createPlayer
import unnamed.DimenUtils
import unnamed.unsetIfZero
import unnamed.isStaticImage
import com.teltezo.aircraft.ui.home_tab.stage.StageFragment
import unnamed.ViewClickUtils
import unnamed.VideoMuteState
import unnamed.DeviceUtils
import unnamed.UserSession
import unnamed.load

class PreviewPageFragment : WaitsAircraftBaseFragment<ActivityGalleryPageBinding, PreviewPageViewModel>() {
    /**
     * Scoped to the activity, so every page reads the same media list, user map, journey and mute
     * events.
     */
    val galleryViewModel by activityViewModels<GalleryViewModel>()
    /**
     * The only player this fragment creates. setupPlayer replaces it, and onPause and
     * onDestroyView release it and set it back to null, so each use goes through the safe-call
     * operator.
     */
    @JvmField var player: ExoPlayer? = null
    var loadingFromNetwork = false

    /**
     * Registered while the fragment is being constructed, because registerForActivityResult must
     * run before the fragment is created. Any result, whatever its code, makes the view model
     * reload the burn state.
     */
    @JvmField val activityResultLauncher = this.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        viewModel.refreshBurnState(requireContext())
    }

    override fun initData() {
        // Each action is throttled to one click per 300 ms. The number passed to
        // PreviewPageActions selects which action runs.
        ViewClickUtils.setThrottledClick(binding.flagSelf, 300L) {
            PreviewPageActions(this, 0).invoke(it)
        }
        ViewClickUtils.setThrottledClick(binding.llLivePhoto, 300L) {
            PreviewPageActions(this, 1).invoke(it)
        }
        ViewClickUtils.setThrottledClick(binding.llSetSelfTag, 300L) {
            PreviewPageActions(this, 2).invoke(it)
        }

        ViewClickUtils.setThrottledClick(binding.ivImage, 300L) {
            PreviewPageActions(this, 3).invoke(it)
        }
        ViewClickUtils.setThrottledClick(binding.flagShooting, 300L) {
            PreviewPageActions(this, 4).invoke(it)
        }
        // The limits are set in onReady because the image's size is only known after decoding.
        // Zoom then stays between 1x and 3x, and a double tap goes to 1x.
        binding.ivImage.setOnImageEventListener(object : SubsamplingScaleImageView.DefaultOnImageEventListener() {
            override fun onReady() {
                binding.ivImage.setDoubleTapZoomScale(1f)
                binding.ivImage.setDoubleTapZoomDpi(DisplayMetrics.DENSITY_DEFAULT)
                binding.ivImage.minScale = 1f
                binding.ivImage.maxScale = 3f
                // The first fit ran under the default 2x limit: fit again, centred, under these
                binding.ivImage.resetScaleAndCenter()
            }
        })
        ViewClickUtils.setThrottledClick(binding.llAlbumBurn, 300L) {
            PreviewPageActions(this, 5).invoke(it)
        }
        ViewClickUtils.setThrottledClick(binding.ivDelete, 300L) {
            PreviewPageActions(this, 6).invoke(it)
        }
        // A tap on the gift mask only resets the burn state when the item is downloadable gift
        // media. Otherwise the tap does nothing.
        ViewClickUtils.setThrottledClick(binding.giftMask, 300L) {
            if (viewModel.canDownload()) {
                viewModel.resetBurnState(requireContext())
            }
        }
        binding.giftMask.onOpenClick = {
            PreviewPageActions(this, 8).invoke(binding.giftMask)
        }
        binding.giftMask.onResetBurnClick = {
            viewModel.resetBurnState(requireContext())
        }
        ViewClickUtils.setThrottledClick(binding.tvLikeText, 300L) {
            PreviewPageActions(this, 9).invoke(it)
        }
        ViewClickUtils.setThrottledClick(binding.ivLike, 300L) {
            PreviewPageActions(this, 18).invoke(it)
        }
        ViewClickUtils.setThrottledClick(binding.tvDiss, 300L) {
            PreviewPageActions(this, 19).invoke(it)
        }
        ViewClickUtils.setThrottledClick(binding.burnMask, 300L) {
            viewModel.refreshBurnState(requireContext())
        }
        // A long press on either mask reloads the burn state, and returning true consumes the
        // press so no click follows it.
        binding.burnMask.setOnLongClickListener {
            viewModel.refreshBurnState(requireContext())
            return@setOnLongClickListener true
        }
        binding.burnMask.setOnResetBurnClick {
            viewModel.resetBurnState(requireContext())
        }
        binding.giftMask.setOnLongClickListener {
            viewModel.refreshBurnState(requireContext())
            return@setOnLongClickListener true
        }

        ViewClickUtils.setThrottledClick(binding.tvPresent, 300L) {
            PreviewPageActions(this, 21).invoke(it)
        }

        // Keep the content below the status bar
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, windowInsets ->
            val statusBarHeight = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            // Assumes the root's layout params are MarginLayoutParams; a different params type
            // would make this cast throw. Only the top margin is set, and the insets are returned
            // unconsumed so child views still receive them.
            val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(0, statusBarHeight, 0, 0)
            view.requestLayout()
            windowInsets
        }
        // Dispatches insets now, so the listener runs even when the window has already applied
        // them.
        binding.root.requestApplyInsets()
    }

    /**
     * Runs again from the commentLiveData observer once burn content is revealed, so every branch
     * sets all of its views rather than relying on earlier state.
     */
    override fun initView() {
        if (!viewModel.isVideoType()) {
            binding.flPlayer.isVisible = false
            // Pinch zoom is off for burn items and for downloadable gift items.
            binding.ivImage.setZoomEnabled(!viewModel.media.burn && !viewModel.canDownload())
            binding.ivImage.orientation = SubsamplingScaleImageView.ORIENTATION_USE_EXIF
            val url = viewModel.media.url
            // For a content URI the MIME type from the resolver decides the view: image/gif goes
            // to ivGif, and everything else is decoded as tiles in ivImage. Local sources have no
            // download progress, so the progress views are hidden.
            if (url.startsWith("content://")) {
                binding.tvProgress.isVisible = false
                binding.pbProgress.isVisible = false
                val imageUri = Uri.parse(url)
                val mimeType = requireContext().contentResolver.getType(imageUri)
                if (mimeType == "image/gif") {
                    binding.ivGif.load(url, false)
                } else {
                    binding.ivImage.setImage(ImageSource.uri(imageUri))
                }
            } else if (URLUtil.isNetworkUrl(url)) {
                // Stays true until PreviewRequestListener reports the load ended.
                loadingFromNetwork = true
                // 内容图
                Glide.with(this)
                    .asDrawable()
                    .load(url)
                    .listener(PreviewRequestListener(this))
                    .into(
                        ProgressTarget(
                            binding.tvProgress,
                            binding.pbProgress,
                            requireContext(),
                            url,
                            PreviewLoadListener(binding.ivImage) {
                                // Loads the same URL into ivGif, the alternative to the tiled view
                                // that PreviewLoadListener can fall back to.
                                binding.ivGif.load(url, false)
                            }
                        )
                    )
            } else {
                binding.tvProgress.isVisible = false
                binding.pbProgress.isVisible = false
                // A plain path or a "file:" URL. isStaticImage decides between the tiled image
                // view and the GIF view.
                val imageFile = File(url.removePrefix("file:"))
                if (imageFile.isStaticImage()) {
                    binding.ivImage.setImage(ImageSource.uri(imageFile.absolutePath))
                } else {
                    binding.ivGif.load(imageFile, false)
                }
            }
        } else {
            // For video only the player container stays visible. The live-photo, shooting, self
            // and mute visibilities set here are then recomputed by the checks that follow from
            // the media type and flags.
            binding.flPlayer.isVisible = true
            binding.tvProgress.isVisible = false
            binding.pbProgress.isVisible = false
            binding.ivImage.isVisible = false
            binding.ivGif.isVisible = false
            binding.ivVideoMute.isVisible = false
            binding.llLivePhoto.isVisible = false
            binding.flagSelf.isVisible = false
            binding.flagShooting.isVisible = false
        }

        // pageType 3, 4 and 5 never show delete.
        binding.ivDelete.isVisible = viewModel.isOwner() && !viewModel.isSpecialMode() &&
            viewModel.pageType != 4 && viewModel.pageType != 5 && viewModel.pageType != 3
        // Type "s" is the only type that shows the live-photo bar, and type "v" is the only type
        // that shows the mute button.
        binding.llLivePhoto.isVisible = viewModel.media.type == "s"
        binding.flagShooting.setBackgroundResource(R.drawable.shape_photo_flag_corner)
        binding.flagShooting.setType(PhotoMode.LIVING_PHOTO)
        binding.flagShooting.isVisible = viewModel.media.isLive
        binding.flagSelf.setBackgroundResource(R.drawable.shape_photo_flag_corner)
        binding.flagSelf.setType(PhotoMode.SELF_PHOTO)
        binding.flagSelf.isVisible = viewModel.media.selfTag
        binding.flagExpression.setBackgroundResource(R.drawable.shape_photo_flag_corner)
        binding.flagExpression.setType(PhotoMode.EXPRESSION)
        binding.flagExpression.isVisible = viewModel.pageType == 5
        binding.ivVideoMute.isVisible = viewModel.media.type == "v"

        // The three update methods depend only on the view model's state, so running them here and
        // again from observers gives the same result.
        updateAlbumBurnUi()
        updateGiftUi()
        updateLikeUi()
        binding.llLivePhoto.updateLayoutParams<ConstraintLayout.LayoutParams> {
            bottomMargin = DimenUtils.dpToPx(16)
        }
    }

    override fun initObservers(owner: LifecycleOwner) {
        // updateLike and updateAlbum carry no data of their own; they only trigger a redraw from
        // viewModel.media.
        viewModel.updateLike.observe(owner) {
            updateLikeUi()
        }
        viewModel.updateAlbum.observe(owner) {
            updateAlbumBurnUi()
            updateGiftUi()
        }
        viewModel.playBurnAnimation.observe(owner) {
            playBurnAnimation(true, false)
        }
        viewModel.startBurnCountDown.observe(owner) { startBurnCounter() }
        viewModel.playVideo.observe(owner) {
            setupPlayer(true)
        }
        viewModel.pauseVideo.observe(owner) {
            player?.playWhenReady = false
        }
        // Each mute event flips the button. A selected button means muted, so pressing it while
        // selected sets volume 1 and clears the selection.
        galleryViewModel.videoMute.observe(owner) {
            val isSelected = binding.ivVideoMute.isSelected
            player?.volume = if (isSelected) 1f else 0f
            binding.ivVideoMute.isSelected = !isSelected
        }
        viewModel.showGift.observe(owner) { updateGiftUi() }
        // The burn media's address arrived (PreviewAlbumFetcher), or an unlocked gift photo's mask is held: uncover it,
        // show it and, for a burn media, count down to the burn.
        viewModel.commentLiveData.observe(owner) {
            // contentVisible records that the burn content is uncovered. Setting both masks to
            // alpha 0 is also what lets playBurnAnimation(true) pass its mask check later.
            viewModel.contentVisible = true
            binding.burnMask.alpha = 0f
            binding.giftMask.alpha = 0f
            initView()
            if (viewModel.isVideoType()) setupPlayer(true)
            if (viewModel.media.burn) startBurnCounter()
        }
        // The empty handler swallows any failure of the self-photo check, so the self flag and the
        // set-self button keep the state initView gave them.
        viewLifecycleOwner.lifecycleScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            if (viewModel.isAutoSetSelfPhoto()) {
                val state = viewModel.setSelfPhotoTip(requireContext())
                binding.flagSelf.isVisible = state
                binding.llSetSelfTag.isVisible = !state
            }
        }
    }

    fun updateLikeUi() {
        val isLike = viewModel.media.praised
        val likeCount = viewModel.media.praiseCount
        val dissed = viewModel.media.dissed
        val dissCount = viewModel.media.dissCount
        val viewCount = viewModel.media.viewCount

        // Needs a server or album id. Owners see the like bar only for pageType 3.
        binding.clLike.isVisible = !viewModel.isSensitive() && (!viewModel.isOwner() || viewModel.pageType == 3) &&
            (viewModel.media.journeyId > 0 || viewModel.media.albumId > 0)
        // The count replaces the word only after more than five views. With viewCount 5 and
        // dissCount 10 the button still reads "diss".
        binding.tvDiss.text =
            if (viewCount > 5 && dissCount > 0) "$dissCount" else "diss"
        binding.tvDiss.isVisible = !viewModel.isSensitive() && !viewModel.isOwner() &&
            (viewModel.media.journeyId > 0 || viewModel.media.albumId > 0) && viewModel.canDownload() &&
            viewModel.pageType != 3
        binding.tvDiss.setCompoundDrawablesWithIntrinsicBounds(
            if (dissed) {
                // The filled icon is mutated before tinting, so the tint does not spread to other
                // users of the same drawable.
                requireContext().getDrawable(
                    R.drawable.ic_thumb_down
                )?.mutate()?.apply { setTintList(ColorStateList.valueOf(Color.parseColor("#FFF74266"))) }
            } else {
                requireContext().getDrawable(R.drawable.ic_thumb_down_stroke)
            }, null, null, null
        )

        binding.tvEyeCount.text = "$viewCount"
        // The view count is shown only to non-owners of downloadable, non-sensitive items, and
        // only above five views.
        binding.tvEyeCount.isVisible = !viewModel.isSensitive() && !viewModel.isOwner() && viewModel.canDownload() && viewCount > 5
        binding.ivLike.setImageResource(
            if (isLike) R.drawable.ic_pic_like else R.drawable.ic_pic_unlike
        )
        // Owners see the formatted like count whenever it is positive, except in secondary mode,
        // which always shows the liked or unliked label.
        if (viewModel.isOwner()) {
            binding.tvLikeText.text =
                if (viewModel.isSecondaryMode()) (if (isLike) "已点赞" else "点赞") else if (likeCount > 0) StageFragment.formatCount(likeCount.toLong()) else (if (isLike) "已点赞" else "点赞")
            return
        }
        // Downloadable items need both more than five views and at least one like before the count
        // is shown. For example, viewCount 6 with praiseCount 3 shows formatCount(3), while
        // viewCount 4 shows the label.
        if (viewModel.canDownload()) {
            binding.tvLikeText.text =
                if (viewCount > 5 && likeCount > 0) StageFragment.formatCount(likeCount.toLong()) else (if (isLike) "已点赞" else "点赞")
            return
        }
        binding.tvLikeText.text = if (isLike) "已点赞" else "点赞"
    }

    fun updateAlbumBurnUi() {
        val isBurn = viewModel.media.burn
        // The burn toggle is hidden while the app config reports its review state, even for
        // owners.
        binding.llAlbumBurn.isVisible = viewModel.canShowOwnerActions() && !ConfigManager.getConfig().isReviewState()
        binding.llAlbumBurn.setBackgroundResource(if (isBurn) R.drawable.ic_fire_btn else R.drawable.shape_bar_theme)
        binding.llAlbumBurn.backgroundTintList =
            if (isBurn) null else ColorStateList.valueOf(Color.parseColor("#3805081A"))
        binding.ivAlbumBurn.isSelected = isBurn
        binding.tvAlbumBurn.setTextColor(requireContext().getColor(if (isBurn) R.color.color_fff7c797 else R.color.color_e6e6e8f2))
        // When owner actions apply, the burn mask is always hidden and the mask binding is
        // skipped.
        if (viewModel.canShowOwnerActions()) {
            binding.burnMask.hide()
            return
        }
        // Gift media (canDownload) shows the gift mask instead, so the burn mask is forced hidden
        BurnMaskView.bindBurnState(
            binding.burnMask,
            isBurn && !viewModel.isSensitive(),
            viewModel.media.fired,
            viewModel.media.type == "v",
            viewModel.media.thumb,
            viewModel.canDownload(),
            false,
            "长按查看\n松手即焚毁",
            (viewModel.journey?.anonymous != true && (!viewModel.isSpecialMode() || !viewModel.media.fired)),
            1216
        )
    }

    /**
     * Recomputes the income row, the owner's counters, the gift mask and the gift toggle. onResume
     * and several observers call it, so it sets each of these views on every call.
     */
    fun updateGiftUi() {
        val moneyInc = UserSession.currentUser().incomeGifAlbum
        // The income row needs incomeGifAlbum to reach ten times coinConvertRmb. With
        // coinConvertRmb 10, an income of 99 hides the row and 100 shows it.
        binding.llGiftMoney.isVisible = viewModel.isAlbumMedia() && moneyInc >= ConfigManager.getConfig().coinConvertRmb * 10f
        binding.tvGiftMoney.text = "礼物照片累计收入 ${unsetIfZero(moneyInc)}"

        // Album media shows the owner's counters once it has been viewed. Other owned items,
        // outside the secondary and special modes, show them once liked.
        if (viewModel.isAlbumMedia()) {
            binding.llSelfInfo.isVisible = viewModel.media.viewCount > 0
        } else if (viewModel.isOwner() && !viewModel.isSecondaryMode() && !viewModel.isSpecialMode()) {
            binding.llSelfInfo.isVisible = viewModel.media.praiseCount > 0
        } else {
            binding.llSelfInfo.isVisible = false
        }
        binding.tvSelfViewCnt.text = StageFragment.formatCount(viewModel.media.viewCount.toLong())
        binding.tvSelfViewLikeCnt.text = StageFragment.formatCount(viewModel.media.praiseCount.toLong())
        binding.tvSelfViewUnlikeCnt.text = StageFragment.formatCount(viewModel.media.dissCount.toLong())
        binding.tvSelfViewUnlikeCnt.isVisible = viewModel.isAlbumMedia()
        binding.giftMask.isVisible = viewModel.canDownload()
        binding.giftMask.smallStyle = false
        // An unlocked gift only needs a long press to view and shows no unlock button. A locked
        // gift shows the unlock prompt and the button.
        if (viewModel.isGiftUnlocked()) {
            binding.giftMask.tipMessage = "长按查看"
            binding.giftMask.showBtn = false
        } else {
            binding.giftMask.tipMessage = "这是一张礼物照片，需解锁查看"
            binding.giftMask.showBtn = true
        }
        binding.giftMask.updateBurnState(
            url = viewModel.media.thumb,
            giftClickable = viewModel.media.burn,
            burned = viewModel.media.fired,
            releaseToBurn = viewModel.isGiftUnlocked(),
            canReset = (viewModel.journey?.anonymous != true && (!viewModel.isSpecialMode() || !viewModel.media.fired))
        )

        binding.clSelfAction.isVisible = viewModel.isOwner() && !viewModel.isSecondaryMode() &&
            viewModel.pageType != 4 && viewModel.pageType != 5
        binding.llSetSelfTag.isVisible = !viewModel.media.selfTag
        binding.tvPresent.isVisible = viewModel.isOwner() && !viewModel.isSensitive() && !viewModel.isSecondaryMode() &&
            viewModel.pageType != 4 && viewModel.pageType != 5
        binding.tvPresent.text = if (viewModel.isAlbumMedia()) "取消礼物照片" else "设为礼物照片"
        binding.tvPresent.setBackgroundResource(if (viewModel.isAlbumMedia()) R.drawable.btn_gift_yes else R.drawable.btn_gift_no)
        binding.tvPresent.setTextColor(
            if (viewModel.isAlbumMedia()) requireContext().getColor(R.color.color_fff9e0c7) else requireContext().getColor(
                R.color.color_e6e6e8f2
            )
        )
        binding.tvPresent.iconTint =
            if (viewModel.isAlbumMedia()) ColorStateList.valueOf(requireContext().getColor(R.color.color_fff9e0c7))
            else ColorStateList.valueOf(requireContext().getColor(R.color.color_e6e6e8f2))
    }

    /**
     * The cover is hidden right away when the video will autoplay. Otherwise it stays visible
     * until onFirstFrame hides it.
     */
    fun setupPlayer(playWhenReady: Boolean) {
        val post = viewModel.media
        val coverPath = viewModel.media.thumb.removePrefix("file:")
        if (playWhenReady) {
            binding.flPlayer.getPlayerCover().visibility = View.INVISIBLE
        } else {
            binding.flPlayer.getPlayerCover().visibility = View.VISIBLE
        }
        binding.flPlayer.getPlayerCover().load(coverPath, false, null)
        // Releases any player still attached to the view before creating a new one, so repeated
        // calls from onResume and observers do not leave old players decoding.
        binding.flPlayer.player?.let { (it as ExoPlayer).release() }
        binding.flPlayer.player = null
        // The second argument is chosen from the type and burn flag alone: 2 for a non-"s",
        // non-burn item, otherwise 0. A playback error reloads the burn state.
        player = createPlayer(
            requireContext(),
            if (post.type != "s" && !post.burn) 2 else 0,
            onError = { viewModel.refreshBurnState(requireContext()) },
            onFirstFrame = { binding.flPlayer.getPlayerCover().visibility = View.INVISIBLE }
        ).apply {
            setMediaItem(
                MediaItem.Builder()
                    .setMediaId(post.url)
                    .setUri(post.url)
                    .build()
            )
            prepare()
            this.playWhenReady = playWhenReady
        }
        binding.flPlayer.player = player
        // Type "s" always plays with sound and without playback controls.
        if (post.type == "s") {
            player?.volume = 1F
            binding.flPlayer.useController = false
        }
        binding.ivVideoMute.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = DeviceUtils.statusBarHeight()
        }
        // The listener is set again on each setup, so it always points at the current player.
        ViewClickUtils.setThrottledClick(binding.ivVideoMute, 300L) {
            val isSelected = binding.ivVideoMute.isSelected
            player?.volume = if (isSelected) 1F else 0F
            binding.ivVideoMute.isSelected = !isSelected
        }
        // The mute icon starts from the shared muted state, while the new player keeps the volume
        // createPlayer gave it.
        binding.ivVideoMute.isSelected = VideoMuteState.muted
    }

    /**
     * Shows "3" and an empty bar with a 3000 maximum, then each second shows index-1 and sets
     * progress to (3-index)*1000. The text goes 2, 1, 0 and the progress goes 0, 1000, 2000. After
     * three seconds it reloads the burn state. For video only the container is shown, without the
     * number or the bar.
     */
    private fun startBurnCounter() {
        binding.tvBurnCounterValue.text = "3"
        binding.tvBurnCounterValue.isVisible = !viewModel.isVideoType()
        binding.clBurnCounter.isVisible = true
        binding.pbBurnCounter.isVisible = !viewModel.isVideoType()
        binding.pbBurnCounter.progress = 0
        binding.pbBurnCounter.max = 3000
        // Jumps the bar straight to progress 0 instead of animating down from an earlier
        // countdown's value.
        binding.pbBurnCounter.jumpDrawablesToCurrentState()
        val model = viewModel
        val exceptionHandler = CoroutineExceptionHandler { _, throwable -> model.handleError(throwable) }
        // Stored in uiJob so playBurnAnimation can cancel it. Cancelling also skips the final
        // refresh. Errors go to the view model instead of crashing the app.
        uiJob = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main + exceptionHandler) {
            for (index in 3 downTo 1) {
                delay(1000)
                binding.tvBurnCounterValue.text = "${index - 1}"
                binding.pbBurnCounter.progress = (3 - index) * 1000
            }
            viewModel.refreshBurnState(requireContext())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val position = viewModel.position
        // The cast assumes mediaUrls holds MediaUrl items. A position outside the list falls back
        // to an empty type "p" item with every flag off.
        val mediaList = galleryViewModel.mediaUrls as List<MediaUrl>
        val media = mediaList.getOrNull(position) ?: MediaUrl("", "", "p", 0L, 0, false, 0, false, 0, "", null, false, false, 0L, false, false, 0L, "", "", "", false, 0)
        val userMap = galleryViewModel.userMap.value ?: emptyMap()
        viewModel.media = media
        // A positive targetUid looks up that user only, and the result is null if the user is
        // missing. Otherwise the first user in the map is taken, then the journey's user.
        viewModel.currentUser = if (media.targetUid > 0) {
            userMap[media.targetUid]
        } else {
            userMap.values.firstOrNull() ?: galleryViewModel.journey.value?.user
        }
        viewModel.journey = galleryViewModel.journey.value
        viewModel.url = viewModel.media.url
        // Burn items start hidden until commentLiveData reveals them.
        viewModel.contentVisible = !viewModel.media.burn
    }

    override fun onResume() {
        super.onResume()
        if (viewModel.isVideoType()) {
            // && binds tighter than ||, so autoplay needs a type other than "s" and either owner
            // actions or an item that is neither downloadable nor burn. A non-owner's burn video
            // is prepared paused, with its cover shown.
            setupPlayer(viewModel.media.type != "s" && (!viewModel.canDownload() && !viewModel.media.burn || viewModel.canShowOwnerActions()))
        }
        updateGiftUi()
        updateLikeUi()
        // FLAG_SECURE keeps burn and downloadable gift content out of screenshots and non-secure
        // displays, and it is cleared again on pages that need neither.
        if (viewModel.canDownload() || viewModel.media.burn) {
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        } else {
            requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        if (!viewModel.canDownload()) {
            viewModel.sendEvent()
        }
    }

    override fun onPause() {
        super.onPause()
        // The player is released on every pause, so onResume always builds a new one.
        player?.pause()
        player?.release()
        player = null
        // A fired burn item is masked again. Downloadable gift items also restore the gift mask,
        // through reopen.
        if (viewModel.media.burn && viewModel.media.fired) {
            playBurnAnimation()
        }
        if (viewModel.canDownload()) {
            playBurnAnimation(reopen = true)
        }
    }

    override fun onDestroyView() {
        // The Lottie listeners and the image tiles are cleared before super.onDestroyView, while
        // binding still points at live views.
        binding.ivLikeAnimation.cancelAnimation()
        binding.ivLikeAnimation.removeAllUpdateListeners()
        binding.ivLikeAnimation.removeAllLottieOnCompositionLoadedListener()
        binding.ivImage.setOnImageEventListener(null)
        binding.ivImage.recycle()
        player?.release()
        player = null
        super.onDestroyView()
    }

    /**
     * Only the show path with an unfired burn item and one mask at alpha 0 starts the effect.
     * Every other call masks the content again instead. Both paths then hide the counter, pause
     * video, redraw the bars and cancel the countdown.
     */
    fun playBurnAnimation(show: Boolean = false, reopen: Boolean = false) {
        if (show && viewModel.media.burn && !viewModel.media.fired &&
            (binding.burnMask.alpha == 0f || binding.giftMask.alpha == 0f)
        ) {
            // Marked fired before the effect runs, so a second call falls into the masking branch
            // instead of burning twice.
            viewModel.media.fired = true
            // The effect runs over the player for video, and otherwise over whichever image view
            // initView left visible.
            val targetView: View = if (viewModel.isVideoType()) {
                binding.flPlayer
            } else {
                if (binding.ivImage.isVisible)
                    binding.ivImage
                else
                    binding.ivGif
            }
            binding.burnAnimation.burnTarget = targetView
            val burnAnimation = binding.burnAnimation
            // A video burns its thumbnail and an image burns its own URL. Glide decodes the
            // picture into BurnTarget, and onBurnEnd reloads the burn state.
            val content = if (viewModel.isVideoType()) viewModel.media.thumb else viewModel.media.url
            val onBurnEnd = BurnCallback { viewModel.refreshBurnState(requireContext()) }
            val animationBinding = burnAnimation.binding
            val burnView = burnAnimation.burnTarget ?: animationBinding.burnThumb
            burnAnimation.isVisible = true
            burnView.alpha = 1f
            animationBinding.burnThumb.isVisible = burnAnimation.burnTarget == null
            // Without a picture the burn effect starts directly on the view
            if (content != null) {
                Glide.with(burnAnimation.context)
                    .asBitmap()
                    .load(content)
                    .into(BurnTarget(burnAnimation, burnView, onBurnEnd))
            } else {
                burnAnimation.post { burnAnimation.startBurnAnimation(burnView, null, onBurnEnd) }
            }
        } else {
            // Only reopen restores the gift mask. A plain call masks just the burn content.
            binding.burnMask.alpha = 1f
            if (reopen) {
                binding.giftMask.alpha = 1f
            }
        }
        binding.clBurnCounter.isVisible = false
        if (viewModel.isVideoType()) {
            player?.pause()
            // A type "s" item is rewound to the start with its cover shown, ready for the next
            // view.
            if (viewModel.media.type == "s") {
                binding.flPlayer.getPlayerCover().visibility = View.VISIBLE
                player?.seekTo(0)
            }
        }
        updateAlbumBurnUi()
        updateGiftUi()
        uiJob?.cancel()
    }

    /**
     * The running countdown job, or null before the first countdown; it is cancelled at the end of
     * every playBurnAnimation call.
     */
    var uiJob: Job? = null
}
