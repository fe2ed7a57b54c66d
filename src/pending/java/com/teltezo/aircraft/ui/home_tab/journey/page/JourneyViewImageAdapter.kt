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

import unnamed.AbsoluteCornerSize
import unnamed.AppConfigProvider
import unnamed.AppUtils2
import unnamed.ConstraintLayoutParams
import unnamed.CornerTreatment2
import unnamed.DimenUtils
import unnamed.EdgeTreatment
import unnamed.IndexCallback
import unnamed.LoadToFitCallback
import unnamed.ShapeAppearanceBuilder
import unnamed.ShapeUtils

/**
 * Binds CreateAlbumBody items into ViewTravelImageBinding rows. As the IndexCallback, it applies
 * item removals and moves directly to the adapter's list.
 */
class JourneyViewImageAdapter :
    BaseQuickBindingAdapter<CreateAlbumBody, ViewTravelImageBinding>(), IndexCallback {

    /**
     * Must be assigned before the first bind, or converted throws. Its hideFrom chooses between
     * the burn-mask path and the plain image path.
     */
    lateinit var resource: JourneyResponse

    companion object {
        const val NONE = 0
    }

    override fun onItemRemove(index: Int) {
        removeAt(index)
    }

    override fun onItemMove(fromPos: Int, toPos: Int) {
        swap(fromPos, toPos)
    }

    override fun converted(binder: BaseQuickBindingHolder<ViewTravelImageBinding>, item: CreateAlbumBody) {
        val body = item
        val binding = binder.binding

        val playerView = binding.playerView
        // Holders are recycled. If this view holds the shared player, the player is released.
        // Otherwise the view is detached and hidden so no earlier video shows through.
        if (AppUtils2.playerView == playerView) {
            AppUtils2.releasePlayer()
        } else {
            playerView.player = null
            playerView.visibility = View.GONE
        }
        // The buffering spinner is resized on every bind. Its drawable is replaced only once per
        // view, and the tag marks views already changed.
        binding.playerView.findViewById<ProgressBar>(androidx.media3.ui.R.id.exo_buffering)?.let { buffer ->
            buffer.layoutParams = (buffer.layoutParams as ViewGroup.LayoutParams).apply {
                width = DimenUtils.dpToPx(24, context)
                height = DimenUtils.dpToPx(24, context)
            }
            if (buffer.tag != "journey-loading") {
                buffer.tag = "journey-loading"
                buffer.indeterminateDrawable =
                    context.getDrawable(com.teltezo.aircraft.common.R.drawable.animated_photo_loading)
            }
        }

        // The single-item layout applies only when the adapter holds exactly one item.
        val mediaSource = itemCount == 1
        // Fall back to the blurred image when there is no real url
        val imageSource = body.url.orEmpty().ifBlank { body.fuzzyUrl.orEmpty() }
        binding.ivPlay.visibility =
            if (UserEntityHelper.isVideoBody(body) && !body.isSensitive) View.VISIBLE else View.GONE

        binding.flGiftOnly.setSmallStyle(true)
        binding.flGiftOnly.visibility =
            if (body.viewRequire == "gift" && !body.isSensitive) View.VISIBLE else View.GONE
        binding.flGiftOnly.update(
            body.fuzzyUrl.orEmpty(),
            body.burn,
            body.fired,
            false,
            false
        )

        binding.ivPhotoFlag.setFlags(
            com.teltezo.aircraft.common.R.drawable.shape_photo_flag_bottom_start,
            body.selfTag || body.selfTagTime != null,
            body.isLive
        )

        val layoutParams = binding.ivImage.layoutParams as ConstraintLayoutParams
        if (mediaSource && !body.isSensitive) {
            // A single item keeps its own aspect ratio, limited to between 1:2 and 2:1
            val displayRatio = (body.width.coerceAtLeast(1f) / body.height.coerceAtLeast(1f))
                .coerceIn(0.5f, 2f)
            // The larger side goes first: 0.5625 becomes "1.0:1.7777778", and 0.5 becomes
            // "1.0:2.0".
            val ratioPair = if (displayRatio >= 1) displayRatio to 1f else 1f to (1 / displayRatio)
            layoutParams.dimensionRatio = ratioPair.first.toString() + ":" + ratioPair.second.toString()
            binding.ivImage.layoutParams = layoutParams

            val radiusPx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                2f,
                context.resources.displayMetrics
            )
            val cornerTreatment = ShapeUtils.createCornerTreatment(0)
            binding.ivImage.setShapeAppearanceModel(
                ShapeAppearanceBuilder(0).apply {
                    topLeftCorner = cornerTreatment
                    topRightCorner = cornerTreatment
                    bottomRightCorner = cornerTreatment
                    bottomLeftCorner = cornerTreatment
                    topLeftCornerSize = AbsoluteCornerSize(radiusPx)
                    topRightCornerSize = AbsoluteCornerSize(radiusPx)
                    bottomRightCornerSize = AbsoluteCornerSize(radiusPx)
                    bottomLeftCornerSize = AbsoluteCornerSize(radiusPx)
                    topEdge = EdgeTreatment(0)
                    rightEdge = EdgeTreatment(0)
                    bottomEdge = EdgeTreatment(0)
                    leftEdge = EdgeTreatment(0)
                }
            )
            binding.ivAlbumItemBg.setCornerRadiusDp(2f)
            binding.burnMask.setCornerRadiusDp(2f)
        } else {
            // Several items or a sensitive item get a square with sharp corners. This branch
            // resets values that a recycled holder may keep from the single-item branch.
            layoutParams.dimensionRatio = "1:1"
            binding.ivImage.layoutParams = layoutParams
            binding.ivImage.setShapeAppearanceModel(
                ShapeAppearanceBuilder(0).apply {
                    topLeftCorner = CornerTreatment2()
                    topRightCorner = CornerTreatment2()
                    bottomRightCorner = CornerTreatment2()
                    bottomLeftCorner = CornerTreatment2()
                    topLeftCornerSize = AbsoluteCornerSize(0f)
                    topRightCornerSize = AbsoluteCornerSize(0f)
                    bottomRightCornerSize = AbsoluteCornerSize(0f)
                    bottomLeftCornerSize = AbsoluteCornerSize(0f)
                    topEdge = EdgeTreatment(0)
                    rightEdge = EdgeTreatment(0)
                    bottomEdge = EdgeTreatment(0)
                    leftEdge = EdgeTreatment(0)
                }
            )
            binding.ivAlbumItemBg.setCornerRadiusDp(0f)
            binding.burnMask.setCornerRadiusDp(0f)
        }

        // When hideFrom is anything but NONE, the mask is hidden and the image loads with 0 as its
        // last argument. The early return skips the burn state entirely.
        if (resource.hideFrom != NONE) {
            binding.burnMask.hide()
            binding.ivImage.post(LoadToFitCallback(binder, imageSource, body, 0))
            return
        }

        binding.burnMask.binding.tvBurnState.typeface = Typeface.DEFAULT
        // The burn overlay is active only for burn items that are not sensitive and only outside
        // review state.
        binding.burnMask.updateBurnState(
            body.burn && !AppConfigProvider.getConfig().isReviewState && !body.isSensitive,
            body.fired,
            UserEntityHelper.isVideoBody(body),
            imageSource
        )
        // Posted to the view's queue, so it runs after the layout params set above.
        binding.ivImage.post(LoadToFitCallback(binder, imageSource, body, 1))
    }
}
