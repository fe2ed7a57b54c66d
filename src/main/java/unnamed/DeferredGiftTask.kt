/*
 * Packs up to six untyped arguments with a kind byte so that one Runnable can carry different
 * deferred jobs. run casts the arguments to the types its branch expects, then acts on them. Kind
 * 0 fills the gift dialog's selected-gift panel for one product: badge state, title text, tips,
 * wink images, the weather list or tip texts, and the panel's first-show entry. Kind 1 goes
 * through updateEntry, which calls a private camera-core method by reflection. Kinds 2, 3 and any
 * other value pass their arguments unchanged to static methods of the messaging SDK, so the
 * creator's argument order must match that branch's casts.
 */
package unnamed

import android.view.View
import androidx.camera.core.impl.CameraInternal
import androidx.camera.core.processing.SurfaceEdge
import androidx.camera.core.processing.concurrent.DualOutConfig
import androidx.camera.core.processing.concurrent.DualSurfaceProcessorNode
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SpanUtils
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback
import com.netease.nimlib.sdk.v2.V2NIMProgressCallback
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageRevokeType
import com.netease.nimlib.sdk.v2.utility.option.V2NIMExportMessageOption
import com.teltezo.aircraft.common.R
import com.teltezo.aircraft.common.data.entity.UserEntityHelper
import com.teltezo.aircraft.common.databinding.ViewDialogBottomGiftBinding
import com.teltezo.aircraft.common.http.response.ProductResponse
import com.teltezo.aircraft.common.views.dialog.gift.BottomGiftSelectedDialog
import java.io.File

// Runs one of several deferred actions, chosen by [kind], on the captured arguments.
class DeferredGiftTask(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val kind: Byte
) : Runnable {
    override fun run() {
        // Only 0 to 3 have their own branch; every other byte value, negative ones included, falls
        // into else.
        when (kind.toInt()) {
            0 -> {
                // A wrong argument type throws ClassCastException in these casts, before any view
                // changes; the List<Long> cast does not check element types.
                val binding = first as ViewDialogBottomGiftBinding
                val dialog = second as GiftDialog
                val gift = third as ProductResponse
                val selectedIds = fourth as List<Long>
                val userProducts = fifth as List<*>
                val giftAdapter = sixth as GiftSelectionAdapter

                val selectedGiftPanel = binding.selectedGift
                val param = dialog.params
                val receiver = param.target
                // These three helpers are built once and shared: the first goes into the wink
                // click handler, the other two into the weather listener and the send button.
                val repeatedSelectAction = ActionLambda(dialog, giftAdapter, gift, 0)
                val dialogUpdater = GiftDialogUpdater(giftAdapter, dialog, binding)
                val disableReasonProvider = GiftDialogAction(dialog, 3)

                selectedGiftPanel.showingGiftRule = gift.giftRule

                val selectedBinding = selectedGiftPanel.binding
                // Clicks on the wink row go through a 500 ms throttle, and the handler gets the
                // panel, the gift and the shared select action.
                ViewClickUtils.setThrottledClick(
                    selectedBinding.llWink, 500L,
                    ActionLambda(selectedGiftPanel, repeatedSelectAction, gift, 2)
                )

                val giftStateBadge = selectedBinding.tvGiftBadge
                val isSelected = selectedIds.contains(gift.id)
                // Both flags feed the badge choice below: selected here means the gift's id is in
                // selectedIds.
                val hasMatchingPrivilege = AppUtils3.hasMatchingProduct(gift, userProducts)
                val pageType = param.pageType
                // In chat and vestGift pages the badge is always shown, and its look depends on
                // both flags. For example, selected without a matching privilege binds the like
                // state, and neither flag binds the unlit state.
                if (KotlinIntrinsics.areEqual(pageType, "chat") ||
                    KotlinIntrinsics.areEqual(pageType, "vestGift")
                ) {
                    giftStateBadge.setVisibility(View.VISIBLE)
                    if (isSelected && hasMatchingPrivilege) {
                        BottomGiftSelectedDialog.bindLitState(giftStateBadge, true)
                    } else if (isSelected) {
                        BottomGiftSelectedDialog.bindLikeState(giftStateBadge, param)
                    } else if (hasMatchingPrivilege) {
                        BottomGiftSelectedDialog.bindLitState(giftStateBadge, true)
                    } else {
                        BottomGiftSelectedDialog.bindLitState(giftStateBadge, false)
                    }
                } else {
                    // Other pages show the badge only for a selected gift, but they still bind the
                    // like state.
                    giftStateBadge.setVisibility(if (isSelected) View.VISIBLE else View.GONE)
                    BottomGiftSelectedDialog.bindLikeState(giftStateBadge, param)
                }

                // Wink gifts get a two-line styled text; other gifts get just the plain title.
                val giftContentText = if (KotlinIntrinsics.areEqual(gift.giftRule, "wink")) {
                    val builder = SpanUtils.with(null)
                    builder.append(gift.displayGiftTitle(UserEntityHelper.getPronoun(receiver)))
                    // The 32dp line height is set right after the title is appended, so it styles
                    // the title line, not the subtitle.
                    builder.setLineHeight(DimenUtils.dpToPx(32), 2)
                    builder.appendLine()
                    // A null subtitle becomes an empty string, and "Ta" in it is replaced by the
                    // receiver's pronoun.
                    builder.append(
                        StringUtils4.replace(
                            gift.giftSubTitle ?: "",
                            "Ta",
                            UserEntityHelper.getPronoun(receiver),
                            false
                        )
                    )
                    // Colour and font size come after the subtitle append, so they style only the
                    // subtitle.
                    builder.setForegroundColor(selectedGiftPanel.context.getColor(R.color.color_99e6e8f2))
                    builder.setFontSize(12, true)
                    builder.create()
                } else {
                    gift.displayGiftTitle(UserEntityHelper.getPronoun(receiver))
                }
                selectedBinding.tvGiftContent.text = giftContentText
                // A blank result hides the content view, so no empty row is left.
                selectedBinding.tvGiftContent.setVisibility(
                    if (StringUtils4.isBlank(giftContentText)) View.GONE else View.VISIBLE
                )

                // This reads the badge visibility set just above, so it must stay after that
                // block: for gift 6002 with a visible badge the privileges line is hidden.
                if (gift.id == 6002L) {
                    selectedBinding.tvGiftPrivileges.setVisibility(
                        if (selectedBinding.tvGiftBadge.getVisibility() == View.VISIBLE) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                    )
                } else {
                    selectedBinding.tvGiftPrivileges.setVisibility(View.GONE)
                }

                // These are defaults for every gift; the 6002 block further down overrides them,
                // so it must keep running after these lines.
                selectedBinding.clTipVipKey.setVisibility(View.GONE)
                selectedBinding.clTipsSmall.setVisibility(View.VISIBLE)
                // For wink gifts the tip is hidden and the send button becomes INVISIBLE, so it
                // keeps its space, while the wink row is shown.
                selectedBinding.clTip.setVisibility(
                    if (KotlinIntrinsics.areEqual(gift.giftRule, "wink")) View.GONE else View.VISIBLE
                )
                selectedBinding.btnSend.setVisibility(
                    if (KotlinIntrinsics.areEqual(gift.giftRule, "wink")) View.INVISIBLE else View.VISIBLE
                )
                selectedBinding.llWink.setVisibility(
                    if (KotlinIntrinsics.areEqual(gift.giftRule, "wink")) View.VISIBLE else View.GONE
                )

                // A likeStatus of none or beLiked gives the plain wink style. Any other status
                // gives the active style: each shows its own art, and all other values fall to the
                // last branch.
                if (KotlinIntrinsics.areEqual(gift.likeStatus, "none") ||
                    KotlinIntrinsics.areEqual(gift.likeStatus, "beLiked")
                ) {
                    selectedBinding.bgShadowWink.setVisibility(View.GONE)
                    selectedBinding.llWink.setBackgroundResource(R.drawable.btn_line_wink_none)
                    selectedBinding.ivWink.setImageResource(R.drawable.ic_wink1)
                    selectedBinding.ivWinkText.setImageResource(R.drawable.img_winktext)
                    // If the width is left to the constraint, the ratio sets it from the height:
                    // 38:12 at 12dp gives 38dp.
                    val winkTextParams = selectedBinding.ivWinkText.layoutParams as ConstraintLayout.LayoutParams
                    winkTextParams.height = DimenUtils.dpToPx(12)
                    winkTextParams.dimensionRatio = "38:12"
                    selectedBinding.ivWinkText.setLayoutParams(winkTextParams)
                } else {
                    selectedBinding.bgShadowWink.setVisibility(
                        if (KotlinIntrinsics.areEqual(gift.giftRule, "wink")) View.VISIBLE else View.GONE
                    )
                    selectedBinding.llWink.setBackgroundResource(R.drawable.btn_line_wink)
                    if (KotlinIntrinsics.areEqual(gift.likeStatus, "each")) {
                        selectedBinding.ivWink.setImageResource(R.drawable.ic_wink4)
                        selectedBinding.ivWinkText.setImageResource(R.drawable.img_winkedtext)
                        val winkTextParams = selectedBinding.ivWinkText.layoutParams as ConstraintLayout.LayoutParams
                        // Under the same rule, 232:48 at 16dp height gives about 77dp, and 272:80
                        // below gives about 54dp.
                        winkTextParams.height = DimenUtils.dpToPx(16)
                        winkTextParams.dimensionRatio = "232:48"
                        selectedBinding.ivWinkText.setLayoutParams(winkTextParams)
                    } else {
                        selectedBinding.ivWink.setImageResource(R.drawable.ic_wink2)
                        selectedBinding.ivWinkText.setImageResource(R.drawable.img_winkingtext)
                        val winkTextParams = selectedBinding.ivWinkText.layoutParams as ConstraintLayout.LayoutParams
                        winkTextParams.height = DimenUtils.dpToPx(16)
                        winkTextParams.dimensionRatio = "272:80"
                        selectedBinding.ivWinkText.setLayoutParams(winkTextParams)
                    }
                }

                if (gift.id == 6002L) {
                    selectedBinding.clTipVipKey.setVisibility(View.VISIBLE)
                    selectedBinding.clTipsSmall.setVisibility(View.GONE)
                }

                selectedBinding.rvWeather.setVisibility(
                    if (gift.id == 6065L) View.VISIBLE else View.GONE
                )

                // Only gift 6065 uses the weather list, and its listener gets the shared updater
                // and disable-reason helpers.
                if (gift.id == 6065L) {
                    selectedGiftPanel.weatherAdapter.listener = WeatherSelectListener(
                        gift,
                        dialogUpdater,
                        selectedGiftPanel,
                        param,
                        disableReasonProvider,
                        1
                    )
                    // A null weather list is sent as empty, and the second argument goes to the
                    // panel's submit call.
                    selectedGiftPanel.weatherAdapter.submitList(
                        gift.weatherList ?: emptyList(),
                        GiftDialogAction2(selectedGiftPanel, 1)
                    )
                } else {
                    // For other gifts the adapter's listener and items are cleared, so nothing
                    // from an earlier weather gift stays bound.
                    selectedGiftPanel.weatherAdapter.listener = null
                    selectedGiftPanel.weatherAdapter.submitList(emptyList())
                    // This local dialog shadows the outer one. The tip titles, texts and icons
                    // come from this object, built from the page type, gift and receiver.
                    val dialog = AppHelpers.buildGiftDialog(pageType, gift, receiver)
                    selectedGiftPanel.bindTips(
                        selectedGiftPanel.binding,
                        dialog.tipTitle,
                        dialog.tipSubtitle,
                        dialog.tipText1,
                        dialog.tipText2,
                        dialog.tipText3,
                        dialog.tipText4,
                        dialog.tipText5,
                        dialog.tipText6,
                        dialog.tipIcon1,
                        dialog.tipIcon2,
                        dialog.tipIcon3
                    )
                    selectedGiftPanel.bindGiftDesc(gift)
                    // The send button gets the same disable-reason helper that the weather
                    // listener uses.
                    selectedGiftPanel.bindSendButton(param, gift, disableReasonProvider)
                }

                selectedBinding.ivClose.setOnClickListener(
                    ClickDispatcher(selectedGiftPanel, 9)
                )

                // Only the first show sets the flag, makes the panel visible and installs the
                // pre-draw entry animation. Later calls for another gift only rebind the content.
                if (!selectedGiftPanel.showing) {
                    selectedGiftPanel.showing = true
                    selectedGiftPanel.setVisibility(View.VISIBLE)
                    OneShotPreDrawListener.install(
                        selectedGiftPanel,
                        AnimationTask(
                            4,
                            selectedGiftPanel,
                            selectedGiftPanel,
                            false
                        )
                    )
                }
                // This reads the same panel's showing flag that the block above sets.
                if (binding.selectedGift.showing) {
                    val selectedIndex = giftAdapter.selectedIndex
                    // The adapter's current selected index is captured now, and the runnable is
                    // posted to the gift list's message queue, so it runs after this pass.
                    binding.rvGift.post(BindingRunnable(selectedIndex, binding, 2))
                }
                dialog.playSelectedGiftAnimation()
            }

            // The casts follow the reflective parameter list in updateEntry; the last argument is
            // one entry of the outputs map.
            1 -> (first as DualSurfaceProcessorNode).updateEntry(
                second as CameraInternal,
                third as CameraInternal,
                fourth as SurfaceEdge,
                fifth as SurfaceEdge,
                sixth as Map.Entry<*, *>
            )

            // The arguments are cast and passed on in order: a message revoke type between four
            // strings.
            2 -> com.netease.nimlib.i.c.f0(
                first as com.netease.nimlib.v2.l.a.a,
                second as String,
                third as String,
                fourth as String,
                fifth as V2NIMMessageRevokeType,
                sixth as String
            )

            // Kind 3 sends a File and the last branch sends an export option; both pass the same
            // success, failure and progress callbacks.
            3 -> com.netease.nimlib.v2.q.p.d(
                first as com.netease.nimlib.v2.q.p,
                second as File,
                third as com.netease.nimlib.i.l,
                fourth as V2NIMSuccessCallback<String>,
                fifth as V2NIMFailureCallback,
                sixth as V2NIMProgressCallback
            )

            else -> com.netease.nimlib.v2.q.p.e(
                first as com.netease.nimlib.v2.q.p,
                second as V2NIMExportMessageOption,
                third as com.netease.nimlib.i.l,
                fourth as V2NIMSuccessCallback<String>,
                fifth as V2NIMFailureCallback,
                sixth as V2NIMProgressCallback
            )
        }
    }
}

// camera-core DualSurfaceProcessorNode's surface-output hand-off (createAndSendSurfaceOutput, private)
// merged in as kind 1: it hands the entry's output edge, made for both cameras, to the processor.
private fun DualSurfaceProcessorNode.updateEntry(
    primaryCamera: CameraInternal,
    secondaryCamera: CameraInternal,
    primary: SurfaceEdge,
    secondary: SurfaceEdge,
    output: Map.Entry<*, *>
) {
    // The lookup needs the exact declared parameter types, and it runs on every call. If the
    // method is missing, getDeclaredMethod throws NoSuchMethodException, and exceptions thrown
    // inside it reach the caller wrapped in InvocationTargetException.
    DualSurfaceProcessorNode::class.java.getDeclaredMethod("createAndSendSurfaceOutput", CameraInternal::class.java,
        CameraInternal::class.java, SurfaceEdge::class.java, SurfaceEdge::class.java, Map.Entry::class.java)
        .apply { isAccessible = true }.invoke(this, primaryCamera, secondaryCamera, primary, secondary, output)
}
