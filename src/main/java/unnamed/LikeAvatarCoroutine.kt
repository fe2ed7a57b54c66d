package unnamed

import com.teltezo.aircraft.common.data.entity.UserEntity
import com.teltezo.aircraft.common.data.entity.UserEntityHelper
import com.teltezo.aircraft.common.http.request.AvatarLikeBody
import com.teltezo.aircraft.ui.features.user.avatar.AvatarViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The avatar page's like of the shown avatar, launched on IO with the page's loading state as
 * [loading] (the callers hand in: loading state, completion or null, user, view model, kind).
 * 0: the like (AvatarViewModel.likeAvatar). 1: the like withdrawn (AvatarClickHandler 4).
 * Once sent, the shown user is posted again with the new like state and count, so the page's
 * like button follows.
 */
class LikeAvatarCoroutine(
    private val loading: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val user: UserEntity,
    private val viewModel: AvatarViewModel,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val state = loading as MutableLiveDataCompat<*>?
        val body = AvatarLikeBody(user.id, UserEntityHelper.getIconOrEmpty(user))
        val like = kind.toInt() == 0
        if (state != null) CancelUtils.post(state, ShowLoadingEvent)
        if (like) LikeRepository.api().praiseIcon(body) else LikeRepository.api().cancelIconPraise(body)
        if (state != null) CancelUtils.post(state, CancelLoadingEvent)
        val count = if (like) user.iconPraiseCount + 1 else maxOf(user.iconPraiseCount - 1, 0)
        CancelUtils.post(viewModel.userEntityData, user.copy(iconPraised = like, iconPraiseCount = count))
    }
}
