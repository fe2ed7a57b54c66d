/*
 * Shows a comment's attached media as either a square image thumbnail or a voice chip, and makes
 * sure voice playback tied to this view ends when the view is reused or leaves the screen. The
 * static bind function resets and fills a possibly reused view, and refreshVoice redraws the chip
 * for the idle or playing state. The view and the shared PlaybackState link through
 * PlaybackState.media. Whenever this view is the one playing and it is rebound, detached, stopped
 * with its lifecycle, or no longer visible, the shared player is cleared and released and the
 * owner callback gets (false, 0L).
 */
package com.teltezo.aircraft.common.views.card.travel.media

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.bumptech.glide.Glide
import com.teltezo.aircraft.common.R
import com.teltezo.aircraft.common.databinding.ViewCommentMediaBinding
import unnamed.DimenUtils
import unnamed.DispatchLambda
import unnamed.PlaybackState
import unnamed.click
import kotlin.math.ceil
import kotlin.math.roundToInt

class CommentMediaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), DefaultLifecycleObserver {

    companion object {
        const val MEDIA_TYPE_IMAGE = "IMAGE"
        const val MEDIA_TYPE_VOICE = "VOICE"

        /**
         * The order is fixed: any playback owned by this view is ended before its state is reset,
         * and mediaUrl is stored before the visibility check, which reads it.
         */
        fun bind(
            view: CommentMediaView,
            mediaType: String?,
            mediaUrl: String?,
            voiceDuration: Long,
            imageCompact: Boolean = false,
            voiceCompact: Boolean = false
        ) {
            view.binding.run {
                // Stop the voice playback if this view is the one playing
                if (PlaybackState.media === view) {
                    // The callback is read before the shared fields are cleared, so it can still
                    // be told about the stop once PlaybackState no longer points here.
                    val callback = PlaybackState.owner
                    PlaybackState.owner = null
                    PlaybackState.media = null
                    val player = PlaybackState.player
                    // The player is taken out of the shared state before release(), so nothing can
                    // pick up a released player from PlaybackState.
                    PlaybackState.player = null
                    player?.release()
                    callback?.invoke(false, 0L)
                }
                view.resetVoiceState()
                view.mediaUrl = mediaUrl.orEmpty()
                view.voiceDuration = voiceDuration
                // A null or blank URL, or any type other than the two constants, hides the whole
                // view (GONE). For example "IMAGE" with "" is hidden, and so is an unknown type
                // with a URL.
                view.isVisible = view.mediaUrl.isNotBlank() && (mediaType == MEDIA_TYPE_IMAGE || mediaType == MEDIA_TYPE_VOICE)
                ivImage.isVisible = view.isVisible && mediaType == MEDIA_TYPE_IMAGE
                tvVoice.isVisible = view.isVisible && mediaType == MEDIA_TYPE_VOICE
                if (mediaType == MEDIA_TYPE_IMAGE && view.isVisible) {
                    // voiceCompact wins over imageCompact: both true gives 40dp, only imageCompact
                    // gives 44dp, and neither gives 72dp.
                    val imageDp = if (voiceCompact) 40 else if (imageCompact) 44 else 72
                    val imageSize = DimenUtils.dpToPxFloat(imageDp, view.context).roundToInt()
                    ivImage.updateLayoutParams<ViewGroup.LayoutParams> {
                        width = imageSize
                        height = imageSize
                    }
                    // The request is resized to the same pixel size as the view, so the decoded
                    // bitmap matches the thumbnail.
                    Glide.with(ivImage)
                        .load(view.mediaUrl)
                        .centerCrop()
                        .override(imageSize, imageSize)
                        .into(ivImage)
                }
                // The chip is restyled and resized on every bind, even for image media: width
                // fixed at 100dp, height 40dp when voiceCompact, else 24dp.
                tvVoice.setBackgroundResource(R.drawable.shape_comment_voice)
                tvVoice.backgroundTintList = ColorStateList.valueOf(view.context.getColor(R.color.color_33e6e8f2))
                tvVoice.updateLayoutParams<ViewGroup.LayoutParams> {
                    width = DimenUtils.dpToPxFloat(100, view.context).roundToInt()
                    height = DimenUtils.dpToPxFloat(if (voiceCompact) 40 else 24, view.context).roundToInt()
                }
                // A freshly bound view always starts in the idle (not playing) voice state.
                view.refreshVoice(false)
            }
        }
    }

    val binding = ViewCommentMediaBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Kept so onDetachedFromWindow removes the observer from the same lifecycle it was added to.
     */
    private var lifecycleOwner: LifecycleOwner? = null
    private var voiceAnimator: ObjectAnimator? = null
    var mediaUrl = ""
    /**
     * refreshVoice treats this as milliseconds; 0 or less shows the fallback label.
     */
    private var voiceDuration = 0L
    var onPreviewImage: ((view: View, mediaUrl: String) -> Unit) = { _, _ -> }
    /**
     * If this is null, the long-press handlers below still return true and consume the press.
     */
    var onLongPress: ((mediaUrl: String) -> Unit)? = null

    init {
        binding.ivImage.click(300L) {
            if (mediaUrl.isNotBlank()) {
                onPreviewImage(this@CommentMediaView, mediaUrl)
            }
        }
        binding.ivImage.setOnLongClickListener {
            if (visibility != GONE && mediaUrl.isNotBlank()) {
                onLongPress?.invoke(mediaUrl)
                true
            } else {
                false
            }
        }
        binding.tvVoice.setOnLongClickListener {
            if (visibility != GONE && mediaUrl.isNotBlank()) {
                onLongPress?.invoke(mediaUrl)
                true
            } else {
                false
            }
        }
        binding.tvVoice.click(300L) {
            if (mediaUrl.isNotBlank()) {
                // The voice tap is handed to DispatchLambda with the context, this view and the
                // chip; a blank URL ignores the tap.
                DispatchLambda(context, this@CommentMediaView, 11.toByte()).invoke(binding.tvVoice)
            }
        }
    }

    /**
     * Cancels any pulse and restores full opacity. 255 is also the pulse's start value, so a
     * cancelled animation leaves no half-faded icon.
     */
    fun resetVoiceState() {
        voiceAnimator?.cancel()
        voiceAnimator = null
        binding.tvVoice.alpha = 1f
        binding.tvVoice.compoundDrawablesRelative[0]?.alpha = 255
    }

    /**
     * The label is rounded up to whole seconds: 1500 ms gives ceil(1.5)=2, so "2″", and 1000 ms
     * gives "1″". resetVoiceState runs first, so repeated calls never leave two animators running.
     */
    fun refreshVoice(isPlaying: Boolean) {
        binding.tvVoice.text = if (voiceDuration <= 0L) {
            "语音"
        } else {
            "${ceil(voiceDuration.div(1000.0)).toLong()}″"
        }
        binding.tvVoice.contentDescription = if (isPlaying) "停止播放语音" else "播放语音"
        resetVoiceState()
        if (isPlaying) {
            // The start drawable is mutated so the alpha animation only affects this chip's copy.
            // It fades 255→80 and back every 500 ms until resetVoiceState cancels it.
            voiceAnimator = ObjectAnimator.ofInt(binding.tvVoice.compoundDrawablesRelative[0].mutate(), "alpha", 255, 80).apply {
                duration = 500L
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.REVERSE
                interpolator = LinearInterpolator()
                start()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registering with the view tree's lifecycle owner is what lets onStop end playback when
        // the host stops.
        lifecycleOwner = findViewTreeLifecycleOwner()
        lifecycleOwner?.lifecycle?.addObserver(this)
    }

    override fun onDetachedFromWindow() {
        if (PlaybackState.media === this) {
            val callback = PlaybackState.owner
            PlaybackState.owner = null
            PlaybackState.media = null
            val player = PlaybackState.player
            PlaybackState.player = null
            player?.release()
            callback?.invoke(false, 0L)
        }
        resetVoiceState()
        lifecycleOwner?.lifecycle?.removeObserver(this)
        lifecycleOwner = null
        super.onDetachedFromWindow()
    }

    /**
     * Only ends playback. The chip's own state is left to whatever the owner callback does.
     */
    override fun onStop(owner: LifecycleOwner) {
        if (PlaybackState.media === this) {
            val callback = PlaybackState.owner
            PlaybackState.owner = null
            PlaybackState.media = null
            val player = PlaybackState.player
            PlaybackState.player = null
            player?.release()
            callback?.invoke(false, 0L)
        }
    }

    override fun onVisibilityAggregated(isVisible: Boolean) {
        super.onVisibilityAggregated(isVisible)
        // Aggregated visibility turns false when this view, an ancestor or the window is hidden.
        if (!isVisible && PlaybackState.media === this) {
            val callback = PlaybackState.owner
            PlaybackState.owner = null
            PlaybackState.media = null
            val player = PlaybackState.player
            PlaybackState.player = null
            player?.release()
            callback?.invoke(false, 0L)
        }
    }

    /**
     * Only the two child views are toggled, since the click and long-press listeners are on them
     * and not on this container.
     */
    fun setInteractionEnabled(enabled: Boolean) {
        binding.ivImage.isEnabled = enabled
        binding.tvVoice.isEnabled = enabled
    }

}
