/*
 * Binds one photo or video card of a swipe item. createViewHolder inflates
 * FragmentSwipeItemImageBinding into a BaseQuickBindingHolder. bindViewHolder takes the album at
 * albumIndex from the item's user and sets the image ratio, the like handlers, the gift, burn and
 * lock overlays, and the badges from that album and the user's album permission. Binds with
 * payloads redo the full bind. The empty-album branch hides each overlay, so a recycled holder
 * keeps none of the previous card's state.
 */
package unnamed

import com.teltezo.aircraft.common.manager.ConfigManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.teltezo.aircraft.common.R
import com.teltezo.aircraft.common.base.binder.BaseQuickBindingHolder
import com.teltezo.aircraft.common.views.image.BurnMaskView
import com.teltezo.aircraft.common.data.entity.UserEntity
import com.teltezo.aircraft.common.data.entity.UserEntityHelper
import com.teltezo.aircraft.databinding.FragmentSwipeItemImageBinding

class SwipeItemImageAdapterDelegate(context: Context, listener: ImageCardAdapter) :
    ItemDelegate {
    val context:Context = context
    val listener : ImageCardAdapter = listener
    /**
     * Payloads are ignored, so every partial update repeats the full bind.
     */
    override fun bindViewHolderWithPayloads(
        holder: RecyclerView.ViewHolder?,
        position: Int,
        data: Any?,
        payloads: List<Any?>?
    ) {
        bindViewHolder(holder, position, data)
    }

    override fun createViewHolder(context: Context?, parent: ViewGroup?): RecyclerView.ViewHolder {
        val binding = FragmentSwipeItemImageBinding.inflate(LayoutInflater.from(context), parent, false)
        return BaseQuickBindingHolder<FragmentSwipeItemImageBinding>(binding)
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder?, position: Int, data: Any?) {
        // The unchecked cast needs a holder made by this delegate's createViewHolder.
        val holder = viewHolder as BaseQuickBindingHolder<FragmentSwipeItemImageBinding>
        // A null item returns without touching the views; a non-null item of another type throws
        // ClassCastException.
        val swipeItemData = data as SwipeItemData? ?: return
        val user = swipeItemData.response.user ?: return

        val accountInfo = user.albums
        val albums = accountInfo ?: emptyList<UserEntity.Album>()
        // An albumIndex outside the list, a negative one included, gives null, and the card is
        // bound as empty.
        val album = albums.getOrNull(swipeItemData.albumIndex)

        val ivItemImage = holder.binding.ivItemImage
        val layoutParams = ivItemImage.layoutParams as ConstraintLayout.LayoutParams
        // Keeps the image at the album's aspect; width 1080 and height 1440 give 1080:1440, while
        // a zero or negative side falls back to square.
        layoutParams.dimensionRatio = if (album != null && album.height > 0 && album.width > 0) {
            "${album.width}:${album.height}"
        } else {
            "1:1"
        }
        // Assigning the params back is what makes the view apply the new ratio.
        ivItemImage.layoutParams = layoutParams

        val likeImage = holder.binding.likeImage
        val url = album?.url
        // A url made only of spaces counts as missing and also disables liking.
        val noUrl = url == null || url.isBlank()
        likeImage.disableLike = noUrl

        // Both handlers are rebuilt on every bind, so they capture this card's album and user
        // rather than a recycled card's.
        likeImage.onLikeClick = AlbumCameraTask(album, user, this, holder, 4.toByte(), false)
        likeImage.onSingleClick = AlbumCameraTask(album, swipeItemData, user, this)
        // the locked mask over the photo (and its like count) opens it as a tap on the photo does
        holder.binding.lockMask.setOnClickListener { likeImage.onSingleClick.invoke() }

        // album.empty is handled like a missing album: every overlay is hidden and the image
        // cleared.
        if (album == null || album.empty) {
            holder.binding.ivLivePhoto.visibility = View.GONE
            val ivPhotoFlag = holder.binding.ivPhotoFlag
            ivPhotoFlag.visibility = View.GONE
            holder.binding.ivPlay.visibility = View.GONE
            holder.binding.ivItemImageLoading.visibility = View.GONE
            holder.binding.flGiftOnly.visibility = View.GONE
            holder.binding.ivItemImage.clear()
            holder.binding.ivPicLike.visibility = View.GONE
            holder.binding.burnMask.hide()
            holder.binding.lockMask.visibility = View.GONE
        } else {
            val ivItemImageLoading = holder.binding.ivItemImageLoading
            ivItemImageLoading.visibility = View.VISIBLE
            holder.binding.flGiftOnly.smallStyle = false
            val itemPresent = holder.binding.flGiftOnly.binding.itemPresent
            val itemPresentLayoutParams = itemPresent.layoutParams as ConstraintLayout.LayoutParams
            // Sizes the gift icon at 15 percent of the width it is constrained to.
            itemPresentLayoutParams.matchConstraintPercentWidth = 0.15f
            itemPresent.layoutParams = itemPresentLayoutParams
            val flGiftOnly = holder.binding.flGiftOnly
            // The gift overlay shows only when the album needs the gift view; its button stays
            // hidden.
            flGiftOnly.visibility = if (UserEntityHelper.isGiftViewRequired(album)) View.VISIBLE else View.GONE
            flGiftOnly.showBtn = false
            flGiftOnly.tipMessage = "点击查看"
            holder.binding.flGiftOnly.updateBurnState(
                album.thumb ?: "",
                album.burn,
                album.fired,
                false,
                false
            )
            holder.binding.ivPhotoFlag.applyStyle(
                R.drawable.shape_photo_flag_bottom_start,
                album.selfTag,
                album.isLive
            )

            // The live-photo badge needs video and a non-sensitive album; the play button below
            // also needs a video album that is not gift-gated.
            holder.binding.ivLivePhoto.visibility =
                if (UserEntityHelper.hasVideo(album) && !album.isSensitive) View.VISIBLE else View.GONE
            holder.binding.ivPlay.visibility = if (
                UserEntityHelper.isVideoAlbum(album) &&
                !album.isSensitive &&
                !UserEntityHelper.isGiftViewRequired(album)
            ) View.VISIBLE else View.GONE

            holder.binding.ivItemImage.load(album.displayOriginCover)
            BurnMaskView.bindBurnState(holder.binding.burnMask,
                album.burn && !ConfigManager.getConfig().isReviewState(),
                album.fired,
                UserEntityHelper.isVideoAlbum(album),
                album.thumb ?: "",
                UserEntityHelper.isGiftViewRequired(album),
                false,
                "点击查看",
                // 1216: square corners, the small label and centre-crop at their defaults
                false, 1216
            )
            // The like count on the lock mask is passed only for a gift-permission user whose
            // albums are not unlocked; for example, gift and locked with praiseCount 12 pass 12,
            // while an unlocked user passes null.
            holder.binding.lockMask.updateLock(
                false,
                album.thumb ?: "",
                user,
                if (user.albumPermission == "gift" && !user.albumUnlocked) album.praiseCount else null
            )

            val ivPicLike = holder.binding.ivPicLike
            // The like heart shows only on plain photos: it is hidden for gift-gated, video or
            // video-album entries, and for any permission other than pub until the albums are
            // unlocked.
            ivPicLike.visibility = if (
                UserEntityHelper.isGiftViewRequired(album) ||
                UserEntityHelper.hasVideo(album) ||
                UserEntityHelper.isVideoAlbum(album) ||
                (user.albumPermission != "pub" && !user.albumUnlocked)
            ) View.GONE else View.VISIBLE

            // The heart is filled when the viewer has already praised this album.
            ivPicLike.setImageResource(
                if (album.praised) R.drawable.ic_like_heart_fill else R.drawable.ic_like_heart
            )
            // The click listener is rebuilt on each bind with this album and holder.
            ivPicLike.setOnClickListener(ActionClickListener2(album, this, holder, 5.toByte()))
        }
    }
}
