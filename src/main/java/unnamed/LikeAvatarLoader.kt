package unnamed

import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.Glide
import com.teltezo.aircraft.common.data.entity.UserEntityHelper
import com.teltezo.aircraft.common.http.response.LikelyResponse
import com.teltezo.aircraft.ui.home_tab.profile.like.page.LikePageFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The invite share's image (InviteShareCoroutine runs it on IO): the avatar of the card that is to
 * be unlocked, as the thumbnail bytes the WeChat share takes.
 */
class LikeAvatarLoader(
    private val fragment: LikePageFragment,
    private val likeResponse: LikelyResponse,
    completion: Continuation<*>?,
    shareType: Byte,
) : suspend (CoroutineScope) -> ByteArray {

    override suspend fun invoke(scope: CoroutineScope): ByteArray = ImageUtils.bitmap2Bytes(
        Glide.with(fragment.requireContext()).asBitmap().load(UserEntityHelper.getAvatarUrl(likeResponse.user)).submit(120, 120).get())
}
