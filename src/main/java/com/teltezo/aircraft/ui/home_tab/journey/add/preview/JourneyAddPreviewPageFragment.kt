/*
 * Shows one item of a media list held in an activity-scoped JourneyAddPreviewViewModel, picked by
 * the index read from the fragment arguments, so the pages of one activity share the list and the
 * selected gift position. Images go to the zoomable subsampling view or to ivGif, while video-type
 * items get an ExoPlayer that is built in onResume and released in onPause and onDestroyView.
 * Toggling burn, deleting an item or choosing the gift picture writes back to the shared view
 * model. updateBurnState and updatePresentState keep both states in one resultBundle, which they
 * set as the activity result.
 */
package com.teltezo.aircraft.ui.home_tab.journey.add.preview

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup.MarginLayoutParams
import android.webkit.URLUtil
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.media3.common.MediaItem

import com.bumptech.glide.Glide
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.teltezo.aircraft.WaitsAircraftBaseFragment
import com.teltezo.aircraft.common.R
import com.teltezo.aircraft.common.base.BaseViewModel
import com.teltezo.aircraft.common.data.entity.MediaUrl
import com.teltezo.aircraft.databinding.ActivityJourneyAddPreviewBinding
import com.teltezo.aircraft.i18n.R as I18nR

import java.io.File

import com.teltezo.aircraft.common.manager.ConfigManager
import android.content.res.ColorStateList
import unnamed.CommonUtils
import unnamed.DialogUtils
import androidx.media3.exoplayer.ExoPlayer
import androidx.lifecycle.LifecycleOwner
import unnamed.createPlayer
import unnamed.PreviewLoadListener
import unnamed.PreviewRequestListener
import unnamed.ProgressTarget
import unnamed.isStaticImage
import unnamed.StringResources
import unnamed.DeviceUtils
import unnamed.UserSession
import unnamed.VideoMuteState
import unnamed.ViewClickUtils
import unnamed.load

/** Preview Fragment class */
class JourneyAddPreviewPageFragment :
    WaitsAircraftBaseFragment<ActivityJourneyAddPreviewBinding, BaseViewModel>() {
    val viewModel by activityViewModels<JourneyAddPreviewViewModel>()
    var player: ExoPlayer? = null
    /**
     * Position of this page's item in mediaUrlsLiveData, assigned in onCreate; it stays 0 when no
     * argument is given.
     */
    var index = 0
    /**
     * Holds both "BurnState" and "GiftPicState", so each setResult call carries the latest value
     * of both, not only the one just changed.
     */
    val resultBundle = Bundle()

    override fun initData() {
        // Tapping the image closes the whole activity; the 300 ms throttle drops repeated taps.
        ViewClickUtils.setThrottledClick(contentBinding.ivImage, 300L) {
            requireActivity().finish()
        }
        contentBinding.ivImage.setOnImageEventListener(object :
            SubsamplingScaleImageView.OnImageEventListener {
            override fun onReady() {
            }

            // Only a finished load matters here: it hides the progress text and bar, and the other
            // callbacks are left empty.
            override fun onImageLoaded() {
                contentBinding.tvProgress.isGone = true
                contentBinding.pbProgress.isGone = true
            }

            override fun onPreviewLoadError(e: Exception?) {
            }

            override fun onImageLoadError(e: Exception?) {
            }

            override fun onTileLoadError(e: Exception?) {
            }

            override fun onPreviewReleased() {
            }
        })
        ViewClickUtils.setThrottledClick(contentBinding.llBurn, 300L) {
            // currentMedia returns the list element itself, so flipping burn changes the shared
            // list entry without a LiveData emission; updateBurnState then re-reads it and
            // redraws.
            val burn = currentMedia.burn
            currentMedia.burn = !burn
            updateBurnState(true)
        }
        ViewClickUtils.setThrottledClick(contentBinding.ivDelete, 300L) {
            val mediaUrls = viewModel.mediaUrlsLiveData.value ?: emptyList()
            // With one or no items left the delete is ignored, so this button never empties the
            // list.
            if (mediaUrls.size <= 1) {
                return@setThrottledClick Unit
            }
            // The gift position is moved to stay on the same item: with the gift at 3, deleting
            // index 1 gives 2, deleting index 3 gives -1 and deleting index 4 leaves 3.
            val selected = selectedPosition()
            if (selected == index) {
                viewModel.currentGiftPicLiveData.value = -1
            } else if (selected > index) {
                viewModel.currentGiftPicLiveData.value = selected - 1
            }
            // A new filtered list is published rather than the old one being edited, so observers
            // of mediaUrlsLiveData see the change.
            viewModel.mediaUrlsLiveData.value = mediaUrls.filterIndexed { position, _ -> position != index }
        }
        ViewClickUtils.setThrottledClick(contentBinding.tvPresent, 300L) {
            // Tapping again on the current gift item clears the selection; only a new selection
            // shows the guide dialog.
            if (isCurrentSelected()) {
                viewModel.currentGiftPicLiveData.value = -1
                updatePresentState(true)
            } else {
                viewModel.currentGiftPicLiveData.value = index
                updatePresentState(true)
                showGiftGuideDialog()
            }
        }
        // Pads the root by the system bar bottom inset and returns the insets unconsumed, so child
        // views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(contentBinding.root) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.updatePadding(bottom = systemBars.bottom)
            insets
        }
    }

    override fun initObservers(owner: LifecycleOwner) {
        // Any page that changes the gift position triggers this, so each observing page redraws
        // its button without setting a result.
        viewModel.currentGiftPicLiveData.observe(owner) {
            updatePresentState(false)
        }
    }

    /**
     * Gives -1 both when nothing is selected and when the LiveData holds no value.
     */
    fun selectedPosition(): Int =
        viewModel.currentGiftPicLiveData.value ?: -1

    /**
     * When index is outside the list, a fresh placeholder of type "p" with an empty url is
     * returned, so callers need no null check but edits to it are not kept.
     */
    val currentMedia: MediaUrl
        get() = (viewModel.mediaUrlsLiveData.value ?: emptyList())
            .getOrNull(index) ?: MediaUrl("", "", "p", 0L, 0, false, 0, false, 0, "", null, false, false, 0L, false, false, 0L, "", "", "", false, 0)

    fun isCurrentSelected() = selectedPosition() == index

    /**
     * Both "v" and "s" are treated as video; every other type goes down the image path.
     */
    fun isVideo() = currentMedia.type == "v" ||
            currentMedia.type == "s"

    fun updateBurnState(needResult: Boolean) {
        val burn = currentMedia.burn
        // The burn control is hidden whenever the config reports review state.
        contentBinding.llBurn.isVisible = !ConfigManager.getConfig().isReviewState()
        contentBinding.llBurn.setBackgroundResource(if (burn) R.drawable.ic_fire_btn else R.drawable.shape_bar_theme)
        contentBinding.llBurn.backgroundTintList =
            if (burn) null else ColorStateList.valueOf(Color.parseColor("#3805081A"))
        contentBinding.ivBurn.isSelected = burn
        contentBinding.tvBurn.setTextColor(
            requireContext().getColor(
                if (burn) R.color.color_fff7c797 else R.color.color_e6e6e8f2
            )
        )
        // One flag per item in list order, so the receiver can match flags to positions.
        val burnArray = (viewModel.mediaUrlsLiveData.value ?: emptyList()).
        map { it.burn }.toBooleanArray()
        resultBundle.putBooleanArray("BurnState", burnArray)
        // The bundle is always updated, but the activity result is only set for user actions;
        // initView passes false.
        needResult.takeIf { it }
            ?.let { requireActivity().setResult(Activity.RESULT_OK, Intent().putExtras(resultBundle)) }
    }

    fun updatePresentState(needResult: Boolean) {
        contentBinding.tvPresent.text =
            if (isCurrentSelected()) "\u53d6\u6d88\u793c\u7269\u7167\u7247" else "\u8bbe\u4e3a\u793c\u7269\u7167\u7247"
        contentBinding.tvPresent.setBackgroundResource(
            if (isCurrentSelected()) R.drawable.btn_gift_yes else
                R.drawable.btn_gift_no
        )
        contentBinding.tvPresent.setTextColor(
            requireContext().getColor(
                if (isCurrentSelected()) R.color.color_fff9e0c7 else
                    R.color.color_e6e6e8f2
            )
        )
        contentBinding.tvPresent.iconTint =
            if (isCurrentSelected()) {
                ColorStateList.valueOf(
                    requireContext().getColor(R.color.color_fff9e0c7)
                )
            } else {
                ColorStateList.valueOf(requireContext().getColor(R.color.color_e6e6e8f2))
            }
        // Requires currentGiftPicLiveData to hold a value; checkNotNull throws
        // IllegalStateException when it is null.
        val giftPic = checkNotNull(viewModel.currentGiftPicLiveData.value)
        resultBundle.putInt("GiftPicState", giftPic)
        needResult.takeIf { it }
            ?.let { requireActivity().setResult(Activity.RESULT_OK, Intent().putExtras(resultBundle)) }
    }


    fun showGiftGuideDialog() {
        // The guide dialog is shown once per preferences store; the flag is written before
        // showing, so it stays set even if the dialog is dismissed at once.
        if (UserSession.preferences().prefs.getBoolean("GiftJourneyPicSuccessShown", false)) {
            return
        }
        UserSession.preferences().putBoolean("GiftJourneyPicSuccessShown", true, false)
        val activity = requireActivity()
        DialogUtils.showDialog(
            activity,
            message = "\u5176\u4ed6\u4eba\u9700\u8981\u9001\u51fa\u793c\u7269\u89e3\u9501\u67e5\u770b\uff0c\u5426\u5219\u53ea\u80fd\u770b\u89c1\u9a6c\u8d5b\u514b\u3002",
            title = "\u5df2\u5c06\u8be5\u7167\u7247\u8bbe\u4e3a\u793c\u7269\u7167\u7247",
            button1Text = StringResources.getString(I18nR.string.common_ok),
            button1Color = requireContext().getColor(R.color.md_theme_primary)
        )
    }

    override fun initView() {
        // The gift button appears only when the view model's startFlag is set.
        contentBinding.tvPresent.isVisible = viewModel.startFlag
        when (isVideo()) {
            true -> {
                contentBinding.flPlayer.isVisible = true
                contentBinding.tvProgress.isGone = true
                contentBinding.pbProgress.isGone = true
                contentBinding.ivImage.isGone = true
                contentBinding.ivGif.isGone = true
                contentBinding.ivVideoMute.isGone = true
            }
            else -> {
                contentBinding.flPlayer.isGone = true
                // Zoom is turned off for burn items and for the current gift picture.
                contentBinding.ivImage.isZoomEnabled = !currentMedia.burn && !isCurrentSelected()
                contentBinding.ivImage.setOrientation(-1)
                val local = currentMedia.url
                // Network URLs load through Glide with a progress target; the lambda passed to
                // PreviewLoadListener loads the same URL into ivGif.
                if (URLUtil.isNetworkUrl(local)) {
                    Glide.with(this).asDrawable().load(local).let { request ->
                        request.listener(PreviewRequestListener())
                            .into(
                                ProgressTarget(
                                    contentBinding.tvProgress,
                                    contentBinding.pbProgress,
                                    requireContext(),
                                    local,
                                    PreviewLoadListener(contentBinding.ivImage) {
                                        contentBinding.ivGif.load(local)
                                    }
                                )
                            )
                    }
                } else {
                    contentBinding.tvProgress.isGone = true
                    contentBinding.pbProgress.isGone = true
                    // Local paths drop the "file:" prefix; static images go to the subsampling
                    // view and anything else to ivGif.
                    File(local.removePrefix("file:")).let { file ->
                        if (file.isStaticImage()) {
                            contentBinding.ivImage.setImage(ImageSource.uri(file.absolutePath))
                        } else {
                            contentBinding.ivGif.load(file)
                        }
                    }
                }
            }
        }
        // Only type "v" shows the mute button; type "s" stays muted and gets no controls.
        contentBinding.ivVideoMute.isVisible =
            currentMedia.type == "v"
        updateBurnState(needResult = false)
        updatePresentState(needResult = false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Index comes from the "Integer" argument key before any view code reads currentMedia.
        index = arguments?.getInt("Integer") ?: 0
    }

    override fun onDestroyView() {
        contentBinding.ivImage.setOnImageEventListener(null)
        contentBinding.ivImage.recycle()
        // Releasing here as well as in onPause covers a view destroyed without a matching pause.
        player?.release()
        player = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // The player is fully released on pause and rebuilt in onResume, so no player outlives the
        // visible page.
        player?.pause()
        player?.release()
        player = null
    }

    override fun onResume() {
        super.onResume()
        if (!isVideo()) {
            return
        }

        // Looped autoplay is only for items that are not type "s", not the gift picture and not
        // burn; the others show the cover and wait for the user.
        val isLoop = currentMedia.type != "s" &&
                !isCurrentSelected() && !currentMedia.burn
        val thumb = currentMedia.thumb.removePrefix("file:")
        if (isLoop) {
            contentBinding.flPlayer.getPlayerCover().isInvisible = true
        } else {
            contentBinding.flPlayer.getPlayerCover().isVisible = true
        }
        contentBinding.flPlayer.getPlayerCover().load(thumb, false)
        (contentBinding.flPlayer.player as ExoPlayer?)?.release()
        contentBinding.flPlayer.player = null
        // Type "s" and burn items get one repeat mode and other videos another; the first rendered
        // frame hides the cover.
        player = createPlayer(
            requireContext(),
            repeatMode = if (currentMedia.type == "s" ||
                currentMedia.burn
            ) {
                0
            } else {
                2
            },
            onFirstFrame = { contentBinding.flPlayer.getPlayerCover().isInvisible = true }
        )
        player?.run {
            setMediaItem(MediaItem.Builder().setMediaId(currentMedia.url).setUri(currentMedia.url).build())
            prepare()
            // Autoplay starts only when isLoop is true; otherwise the player is prepared but
            // paused.
            setPlayWhenReady(isLoop)
        }
        contentBinding.flPlayer.player = player
        // Type "s" always plays silent with the controller hidden, whatever the shared mute flag
        // says.
        if (currentMedia.type == "s") {
            player?.setVolume(0F)
            contentBinding.flPlayer.useController = false
        }

        contentBinding.ivVideoMute.updateLayoutParams<MarginLayoutParams> {
            topMargin = DeviceUtils.statusBarHeight()
        }
        ViewClickUtils.setThrottledClick(contentBinding.ivVideoMute, 300L) {
            // The muted flag lives in VideoMuteState rather than this page, so the toggle is read by every
            // page.
            VideoMuteState.muted = !VideoMuteState.muted
            player?.setVolume(if (VideoMuteState.muted) 0F else 1F)
            contentBinding.ivVideoMute.isSelected = VideoMuteState.muted
        }
        // Syncs the mute icon with the shared flag on every resume, as another page may have
        // changed it.
        contentBinding.ivVideoMute.isSelected = VideoMuteState.muted
    }
}
