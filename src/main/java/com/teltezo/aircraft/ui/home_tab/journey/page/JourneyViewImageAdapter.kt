/*
 * Binds each CreateAlbumBody to one ViewTravelImageBinding cell and acts on the list through the
 * IndexCallback events, where onSelect removes an item and onRangeChanged swaps two. Each bind
 * first detaches or releases the shared player and restyles its buffering spinner. It then sets
 * the play, gift and flag overlays and sizes the image, keeping the item's own ratio when it is
 * the single non-sensitive item and a square otherwise. Last, it either hides the burn mask or
 * binds the burn state, and then loads the image. The resource field must be assigned before any
 * bind, because converted reads its hideFrom.
 */
package com.teltezo.aircraft.ui.home_tab.journey.page

import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import com.teltezo.aircraft.common.base.binder.BaseQuickBindingAdapter
import com.teltezo.aircraft.common.base.binder.BaseQuickBindingHolder
import com.teltezo.aircraft.common.data.entity.UserEntityHelper
import com.teltezo.aircraft.common.databinding.ViewTravelImageBinding
import com.teltezo.aircraft.common.http.request.CreateAlbumBody
import com.teltezo.aircraft.common.http.response.JourneyResponse

import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import com.teltezo.aircraft.common.manager.ConfigManager
import com.teltezo.aircraft.common.views.image.BurnMaskView
import unnamed.AppUtils2
import unnamed.ConstraintLayoutParams
import unnamed.DimenUtils
import unnamed.IndexCallback
import unnamed.load

class JourneyViewImageAdapter :
    BaseQuickBindingAdapter<CreateAlbumBody, ViewTravelImageBinding>(), IndexCallback {

    /**
     * Reading this lateinit while unset throws UninitializedPropertyAccessException, so it must be
     * assigned before the first item is bound.
     */
    lateinit var resource: JourneyResponse

    companion object {
        const val NONE = 0
    }

    override fun onSelect(index: Int) {
        removeAt(index)
    }

    override fun onRangeChanged(fromPos: Int, toPos: Int) {
        swap(fromPos, toPos)
    }

    override fun converted(binder: BaseQuickBindingHolder<ViewTravelImageBinding>, item: CreateAlbumBody) {
        val body = item
        val binding = binder.binding

        val playerView = binding.playerView
        // A recycled cell may hold the player that AppUtils2 currently tracks, and only then is
        // that player released; any other cell is just detached from its player and hidden.
        if (AppUtils2.playerView == playerView) {
            AppUtils2.releasePlayer()
        } else {
            playerView.player = null
            playerView.visibility = View.GONE
        }
        binding.playerView.findViewById<ProgressBar>(androidx.media3.ui.R.id.exo_buffering)?.let { buffer ->
            buffer.layoutParams = (buffer.layoutParams as ViewGroup.LayoutParams).apply {
                width = DimenUtils.dpToPx(24, context)
                height = DimenUtils.dpToPx(24, context)
            }
            // The tag marks a spinner that already has the custom drawable, so rebinding the same
            // recycled view sets the drawable only once.
            if (buffer.tag != "journey-loading") {
                buffer.tag = "journey-loading"
                buffer.indeterminateDrawable =
                    context.getDrawable(com.teltezo.aircraft.common.R.drawable.animated_photo_loading)
            }
        }

        // This is true only when the adapter holds exactly one item, and it chooses the
        // aspect-ratio branch below.
        val mediaSource = itemCount == 1
        // Fall back to the blurred image when there is no real url
        val imageSource = body.url.orEmpty().ifBlank { body.fuzzyUrl.orEmpty() }
        binding.ivPlay.visibility =
            if (UserEntityHelper.isVideoBody(body) && !body.isSensitive) View.VISIBLE else View.GONE

        binding.flGiftOnly.smallStyle = true
        // The gift badge shows only for a viewRequire of "gift" on an item that is not sensitive.
        binding.flGiftOnly.visibility =
            if (body.viewRequire == "gift" && !body.isSensitive) View.VISIBLE else View.GONE
        binding.flGiftOnly.updateBurnState(
            body.fuzzyUrl.orEmpty(),
            body.burn,
            body.fired,
            false,
            false
        )

        binding.ivPhotoFlag.applyStyle(
            com.teltezo.aircraft.common.R.drawable.shape_photo_flag_bottom_start,
            body.selfTag || body.selfTagTime != null,
            body.isLive
        )

        val layoutParams = binding.ivImage.layoutParams as ConstraintLayoutParams
        if (mediaSource && !body.isSensitive) {
            // A single item keeps its own aspect ratio, limited to between 1:2 and 2:1
            val displayRatio = (body.width.toFloat().coerceAtLeast(1f) / body.height.toFloat().coerceAtLeast(1f))
                .coerceIn(0.5f, 2f)
            // For example, 1920x1080 gives "1.7777778:1.0" and 1080x1920 gives "1.0:1.7777778". A
            // 1000x3000 item clamps from 0.333 to 0.5, giving "1.0:2.0". Zero sizes are raised to
            // 1, so 0x0 gives "1.0:1.0".
            val ratioPair = if (displayRatio >= 1) displayRatio to 1f else 1f to (1 / displayRatio)
            layoutParams.dimensionRatio = ratioPair.first.toString() + ":" + ratioPair.second.toString()
            binding.ivImage.layoutParams = layoutParams

            val radiusPx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                2f,
                context.resources.displayMetrics
            )
            // Rounded corners of radiusPx on all four corners, straight edges
            binding.ivImage.setShapeAppearanceModel(
                ShapeAppearanceModel.builder().setAllCorners(CornerFamily.ROUNDED, radiusPx).build()
            )
            binding.ivAlbumItemBg.setCornerRadiusDp(2f)
            binding.burnMask.setCornerRadiusDp(2f)
        } else {
            // These reset values matter because a recycled holder may still carry the ratio and
            // rounding from the single-item branch.
            layoutParams.dimensionRatio = "1:1"
            binding.ivImage.layoutParams = layoutParams
            // The default model: square corners of size 0, straight edges
            binding.ivImage.setShapeAppearanceModel(ShapeAppearanceModel())
            binding.ivAlbumItemBg.setCornerRadiusDp(0f)
            binding.burnMask.setCornerRadiusDp(0f)
        }

        // When hideFrom is anything but NONE, the mask is hidden and the image loads plainly. The
        // early return skips the burn state entirely.
        if (resource.hideFrom != NONE) {
            binding.burnMask.hide()
            // The load is posted to run later on the UI thread, after the layout changes above.
            binding.ivImage.post { binding.ivImage.load(imageSource) }
            return
        }

        binding.burnMask.binding.tvBurnState.typeface = Typeface.DEFAULT
        // The burn overlay is active only when burn is set, the config is not in review state and
        // the item is not sensitive; the trailing arguments are fixed for this list.
        BurnMaskView.bindBurnState(
            binding.burnMask,
            body.burn && !ConfigManager.getConfig().isReviewState() && !body.isSensitive,
            body.fired,
            UserEntityHelper.isVideoBody(body),
            imageSource, false, false, null, false, 2032
        )
        binding.ivImage.post { binding.ivImage.load(imageSource) }
    }
}
