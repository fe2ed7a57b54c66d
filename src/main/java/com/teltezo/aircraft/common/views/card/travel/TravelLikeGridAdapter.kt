/*
 * Binds liked users into a grid. Each cell loads the user's avatar and is fixed at 32 by 32 dp.
 * The flEs overlay shows only at position likeLimit - 1, and only when likeCount differs from
 * likeLimit.
 */
package com.teltezo.aircraft.common.views.card.travel

import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.teltezo.aircraft.common.base.binder.BaseQuickBindingAdapter
import com.teltezo.aircraft.common.base.binder.BaseQuickBindingHolder
import com.teltezo.aircraft.common.data.entity.UserEntity
import com.teltezo.aircraft.common.data.entity.UserEntityHelper
import com.teltezo.aircraft.common.databinding.ViewTravelLikeBinding
import unnamed.DimenUtils
import unnamed.load

class TravelLikeGridAdapter : BaseQuickBindingAdapter<UserEntity, ViewTravelLikeBinding>() {

    /**
     * Both values are the Byte 28 and widen to Int in the position check, so position 27 is the
     * only candidate for the overlay.
     */
    private val likeLimit = 28.toByte()
    private val likeCount = 28.toByte()

    override fun converted(holder: BaseQuickBindingHolder<ViewTravelLikeBinding>, item: UserEntity) {
        item as UserEntity
        (holder.binding as ViewTravelLikeBinding).ivAvatar.load(UserEntityHelper.getAvatarUrl(item))

        (holder.binding as ViewTravelLikeBinding).flEs.visibility = if (
            holder.bindingAdapterPosition == likeLimit - 1 && likeCount != likeLimit
        ) View.VISIBLE else View.GONE

        (holder.binding as ViewTravelLikeBinding).itemLike.updateLayoutParams<ViewGroup.LayoutParams> {
            width = DimenUtils.dpToPx(32)
            height = DimenUtils.dpToPx(32)
        }
    }
}
