/*
 * Four-column grid of a user's album images taken from a NearByResponse, with 1dp transparent gaps
 * between cells. bindResponse keeps the response and submits its albums, each copied with the
 * owner attached, so that the adapter and the tap handler can read that user's album permission
 * for each cell. A tap on an image is routed by state: on the viewer's own card it runs an app
 * action; on a locked album it shows a toast or asks for a gift; otherwise it opens the album.
 * Taps do nothing until bindResponse has been called, because the handler returns while response
 * is null.
 */
package com.teltezo.aircraft.common.views.image

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.teltezo.aircraft.WaitsAircraftApp
import com.teltezo.aircraft.common.R
import com.teltezo.aircraft.common.base.binder.BaseQuickBindingAdapter
import com.teltezo.aircraft.common.base.binder.BaseQuickBindingHolder
import com.teltezo.aircraft.common.data.entity.UserEntity
import com.teltezo.aircraft.common.data.entity.UserEntityHelper
import com.teltezo.aircraft.common.databinding.ViewGridImageBinding
import com.teltezo.aircraft.common.http.response.NearByResponse
import kotlin.math.roundToInt
import unnamed.ByteEncoder
import unnamed.DimenUtils
import com.teltezo.aircraft.common.manager.ConfigManager
import unnamed.ToastUtils2
import unnamed.load

class GridImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    // 原始数据
    private var response: NearByResponse? = null

    // 相册点击事件回调
    var onAlbumClick: ((UserEntity.Album) -> Unit)? = null

    // 礼物点击回调
    var onSendGift: ((NearByResponse, Boolean, Boolean) -> Unit)? = null

    private val gridAdapter by lazy { ItemAdapter() }

    init {
        adapter = gridAdapter
        itemAnimator = null
        // Four columns that scroll vertically.
        layoutManager = GridLayoutManager(context, 4, RecyclerView.VERTICAL, false)
        // 1dp 的透明间隔
        context.dividerBuilder()
            .asSpace()
            .size(DimenUtils.dpToPxFloat(1, context).roundToInt())
            .build()
            .addTo(this)
        gridAdapter.addOnItemChildClickListener(R.id.iv_grid_image) { _, _, position ->
            val current = response ?: return@addOnItemChildClickListener
            // The cast holds because bindResponse submits only UserEntity.Album items.
            val album = gridAdapter.getItem(position) as UserEntity.Album
            // This is the owner that bindResponse copied into each album, not a separate lookup.
            val user = album.user
            // On the viewer's own card every tap runs action 3 and stops, so permission checks are
            // skipped.
            if (current.renderSelfCard) {
                WaitsAircraftApp.runAction(ByteEncoder.getApp(), 3)
                return@addOnItemChildClickListener
            }
            // Traced cases: "pub" always opens the album; any value with albumUnlocked true opens
            // it; "wink" while locked shows the toast; any other value while locked calls
            // onSendGift.
            if (user.albumPermission != "pub" && !user.albumUnlocked) {
                if (user.albumPermission == "wink") {
                    ToastUtils2.showToast(context, String.format("只有%swink的人可以查看相册", UserEntityHelper.getPronoun(user)))
                    return@addOnItemChildClickListener
                }
                onSendGift?.invoke(current, true, true)
            } else {
                onAlbumClick?.invoke(album)
            }
        }
    }

    fun bindResponse(response: NearByResponse) {
        this.response = response
        // A null user falls back to UserEntity.Empty and null albums to an empty list, so the grid
        // is cleared instead of keeping old cells.
        val user = response.user ?: UserEntity.Empty
        val albums = user.albums ?: emptyList()
        // 超过 6 张时只展示第 6 张之后的相册
        val shown = if (albums.size > 6) albums.subList(6, albums.size) else albums
        gridAdapter.submitList(shown.map {
            // Each album carries its owner so that the tap handler and the lock mask can read its
            // permission state.
            it.copy(user = user)
        })
    }

    class ItemAdapter : BaseQuickBindingAdapter<UserEntity.Album, ViewGridImageBinding>() {
        override fun converted(holder: BaseQuickBindingHolder<ViewGridImageBinding>, item: UserEntity.Album) {
            // Each cell sets its gift, flag, play, burn and lock overlays from the album and its
            // attached owner.
            holder.binding.flGiftOnly.smallStyle = true
            holder.binding.flGiftOnly.isVisible = UserEntityHelper.isGiftViewRequired(item)
            holder.binding.ivPhotoFlag.applyStyle(R.drawable.shape_photo_flag_bottom_start, item.selfTag, item.isLive)
            holder.binding.ivPlay.isVisible = UserEntityHelper.isVideoAlbum(item)
            // The play icon and the loading image depend on opposite outcomes of the same check,
            // so a cell shows one or the other.
            holder.binding.ivGridImageLoading.isVisible = !UserEntityHelper.isVideoAlbum(item)
            holder.binding.ivGridImage.load(item.displayCover)
            holder.binding.flGiftOnly.updateBurnState(
                item.thumb.orEmpty(),
                item.burn,
                item.fired,
                false,
                false
            )
            holder.binding.burnMask.apply {
                // In review state the burn mask is hidden. Otherwise BurnMaskView decides from
                // burn, fired, video type and gift need.
                if (ConfigManager.getConfig().isReviewState()) {
                    hide()
                } else {
                    BurnMaskView.bindBurnState(
                        this,
                        item.burn,
                        item.fired,
                        UserEntityHelper.isVideoAlbum(item),
                        item.thumb.orEmpty(),
                        UserEntityHelper.isGiftViewRequired(item), false, null, false, 2016
                    )
                }
            }
            // The lock mask is updated with true and the album's attached owner, whose permission
            // drives it.
            holder.binding.lockMask.updateLock(
                true,
                item.thumb.orEmpty(),
                item.user,
                null
            )
        }
    }
}
