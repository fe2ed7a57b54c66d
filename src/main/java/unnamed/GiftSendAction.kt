package unnamed

import android.content.Context
import com.teltezo.aircraft.common.base.BaseActivity
import com.teltezo.aircraft.common.data.entity.UserEntityHelper
import com.teltezo.aircraft.common.http.response.ProductResponse
import com.teltezo.aircraft.ui.features.gallery.page.PreviewPageFragment

/**
 * Button actions of the thanks-photo dialog (ActionCoroutine2 case 4): the photo is unlocked by
 * sending a gift, or for members by the member-privilege gift 6002 (product).
 */
private fun giftPresenter(fragment: PreviewPageFragment): GiftSendPresenter =
    GiftSendPresenter(
        fragment.requireActivity() as BaseActivity<*, *>,
        fragment.viewModel.state,
        Callback6 { }
    )

/** Kind 27: "送出礼物" opens the gift selection for request. */
class DialogAction(private val owner: Any, private val request: GiftParam, private val kind: Int) : Callback6 {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            27 -> giftPresenter(owner as PreviewPageFragment).onGiftTypeSelected(request)
        }
        return Unit
    }
}

/**
 * The member button: a member with privilege gifts left sends gift 6002 at once; a member
 * without (the button is greyed) is told so; anyone else is taken to the membership page.
 */
class GiftSendAction(
    private val product: ProductResponse,
    private val fragment: PreviewPageFragment,
    private val request: GiftParam,
    private val context: Context
) : Callback6 {
    override fun invoke(p1: Any?): Any? {
        if (UserEntityHelper.isVip(UserSession.currentUser())) {
            if (product.giftCount > 0.0) {
                giftPresenter(fragment).sendGiftDirectly(request, product)
            } else {
                // GUESS: the wording when no privilege gift is left.
                ToastUtils2.showToast(context, "\u4f1a\u5458\u7279\u6743\u5df2\u7528\u5b8c")
            }
        } else {
            ActivityNavigator.openVip(0, null, 0L, null, 0, 30)
        }
        return Unit
    }
}
