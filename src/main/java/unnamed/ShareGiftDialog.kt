package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.core.view.doOnLayout
import androidx.core.view.drawToBitmap
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ImageUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.teltezo.aircraft.common.data.entity.UserEntityHelper
import com.teltezo.aircraft.common.databinding.ViewDialogBottomShareGiftBinding
import com.teltezo.aircraft.common.http.response.ProductResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * The bottom sheet that shares a gift of the desire page (SuspendBlock 16 opens it). The link tab
 * shares a link card, the picture tab a poster drawn from the preview; WeChat and Moments run
 * SuspendBlock 5 and 6, which hand the poster (null on the link tab) and the link to
 * [primaryAction] and [secondaryAction] (PosterShareCallback 0 and 1).
 */
class ShareGiftDialog(
    context: Context,
    val product: ProductResponse,
    val primaryAction: (Bitmap?, String) -> Any?,
    val secondaryAction: (Bitmap?, String) -> Any?,
) : BottomSheetDialog(context) {
    lateinit var binding: ViewDialogBottomShareGiftBinding

    /** True while the picture tab is chosen; PosterRenderer draws a poster only then. */
    var pictureMode = false

    // One link per sheet, so copying and sharing hand out the same address.
    private val shareLink = ActionDispatcher4(19).invoke(false) as String

    /** The link the share buttons and the copy row hand out. */
    fun currentSelection(): String = shareLink

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ViewDialogBottomShareGiftBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val user = UserSession.currentUser()
        binding.ivAvatar.load(UserEntityHelper.getAvatarUrl(user))
        binding.tvUserId.text = UserEntityHelper.getDisplayName(user)
        binding.tvGiftName.text = product.name.orEmpty()
        binding.tvGiftDesc.text = product.giftRuleDescCus.orEmpty()
        binding.pagLayout.load(product.icon.orEmpty())
        selectTab(false)
        ViewClickUtils.setThrottledClick(binding.btnShareLink, 300L) { selectTab(false) }
        ViewClickUtils.setThrottledClick(binding.btnSharePic, 300L) { selectTab(true) }
        ViewClickUtils.setThrottledClick(binding.llWx, 300L) { share(5) }
        ViewClickUtils.setThrottledClick(binding.llWxMoment, 300L) { share(6) }
        ViewClickUtils.setThrottledClick(binding.llCopyLink, 300L) {
            ClipboardUtils.copyText(shareLink)
            ToastUtils2.showToast(context, "\u5df2\u590d\u5236")
        }
        ViewClickUtils.setThrottledClick(binding.llDownload, 300L) {
            // The poster is saved as the preview shows it; a preview never laid out is shown first.
            if (!binding.clPicPreview.isLaidOut) selectTab(true)
            // A first layout counts as done only after its callbacks, so the save is posted.
            binding.clPicPreview.doOnLayout { preview ->
                preview.post {
                    val saved = ImageUtils.save2Album(preview.drawToBitmap(), Bitmap.CompressFormat.JPEG)
                    ToastUtils2.showToast(context, if (saved != null) "\u5df2\u4fdd\u5b58\u5230\u76f8\u518c" else "\u4fdd\u5b58\u5931\u8d25")
                }
            }
        }
        ViewClickUtils.setThrottledClick(binding.ivClose, 300L) { dismiss() }
    }

    override fun onStart() {
        super.onStart()
        BottomSheetHelper.setupWindow(this, 0.0f, 10)
    }

    private fun selectTab(picture: Boolean) {
        pictureMode = picture
        binding.btnShareLink.isSelected = !picture
        binding.btnSharePic.isSelected = picture
        binding.clPicPreview.visibility = if (picture) View.VISIBLE else View.GONE
    }

    // A failed share shows its message and leaves the sheet open.
    private fun share(variant: Byte) {
        lifecycleScope.launch(CoroutineExceptionHandler { _, e -> ToastUtils2.showToast(context, e.message.orEmpty()) }) {
            SuspendBlock(variant, null, this@ShareGiftDialog, binding, null)(this)
        }
    }
}
