package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.data.entity.UserEntityHelper;
import com.teltezo.aircraft.common.databinding.ViewDialogBottomGiftBinding;
import com.teltezo.aircraft.common.http.response.UserScoreItem;
import com.teltezo.aircraft.databinding.ActivityAttractionItemBinding;
import com.teltezo.aircraft.ui.home_tab.profile.attraction.AttractionActivity;
import com.teltezo.aircraft.ui.home_tab.profile.attraction.AttractionViewModel;
import kotlin.Unit;

import org.libpag.PAGView;

/**
 * One callback class serves two screens: the type byte picks the branch, and context, binding and
 * payload are cast to different classes in each, so constructor arguments must match the type
 * passed.
 */
public final class VisibilityUpdater implements Callback6 {
    public final byte type;
    public final Object context;
    public final Object binding;
    public final Object payload;
    public final boolean hidden;

    public VisibilityUpdater(final byte b, final Object context, final Object binding, final Object payload, final boolean hidden) {
        this.type = b;
        this.context = context;
        this.binding = binding;
        this.payload = payload;
        this.hidden = hidden;
    }

    @Override
    public final Object invoke(final Object o) {
        final byte type = this.type;
        final Unit instance = Unit.INSTANCE;
        final boolean hidden = this.hidden;
        final Object payload = this.payload;
        final Object binding = this.binding;
        final Object context = this.context;
        switch (type) {
            case 0: {
                // Type 0 handles a tap on an attraction item. The context is the activity, the
                // binding is the item's layout, the payload is its score item, and the tapped view
                // is otherwise unused.
                final AttractionActivity activity = (AttractionActivity)context;
                final ActivityAttractionItemBinding itemBinding = (ActivityAttractionItemBinding)binding;
                final UserScoreItem item = (UserScoreItem)payload;
                final View view = (View)o;
                // Collapse the previously expanded item when another one is tapped
                if (!KotlinIntrinsics.areEqual(activity.groupOverlay, itemBinding.gpContent)) {
                    // These activity fields hold the views of the last expanded item and are null
                    // before any expansion, so the first tap skips the collapse.
                    final Group group_overlay = activity.groupOverlay;
                    if (group_overlay != null) {
                        group_overlay.setVisibility(8);
                    }
                    final AppCompatImageView iv_overlay_icon = activity.ivOverlayIcon;
                    if (iv_overlay_icon != null) {
                        iv_overlay_icon.setImageResource(R.drawable.ic_chevron_right);
                    }
                    final View tv_overlay_title = activity.tvOverlayTitle;
                    if (tv_overlay_title != null) {
                        tv_overlay_title.setVisibility(8);
                    }
                    final View tv_overlay_desc = activity.tvOverlayDesc;
                    if (tv_overlay_desc != null) {
                        tv_overlay_desc.setVisibility(8);
                    }
                    final View tv_btn_label1 = activity.tvBtnLabel1;
                    if (tv_btn_label1 != null) {
                        tv_btn_label1.setVisibility(8);
                    }
                    final View tv_btn_label2 = activity.tvBtnLabel2;
                    if (tv_btn_label2 != null) {
                        tv_btn_label2.setVisibility(8);
                    }
                }
                // Tapping the expanded item again collapses it. Its views stay recorded in the
                // activity, so a later tap elsewhere only hides them again.
                if (itemBinding.gpContent.getVisibility() == 0) {
                    itemBinding.gpContent.setVisibility(8);
                    itemBinding.ivRight.setImageResource(R.drawable.ic_chevron_right);
                    itemBinding.btnIconVerify.setVisibility(8);
                    itemBinding.btnOpenLocation.setVisibility(8);
                    itemBinding.tvAiFriend.setVisibility(8);
                    itemBinding.btnCancelStageHide.setVisibility(8);
                }
                else {
                    itemBinding.gpContent.setVisibility(0);
                    itemBinding.ivRight.setImageResource(R.drawable.ic_chevron_down);
                    final View btn_icon_verify = itemBinding.btnIconVerify;
                    final View view2 = btn_icon_verify;
                    int visibility;
                    // The verify button shows only for "icon" items, and then only when
                    // overlayShown is set or the user has the AI attractive tag.
                    if (!KotlinIntrinsics.areEqual(item.getType(), "icon") || (!activity.overlayShown && !UserEntityHelper.hasAiAttractiveTag(UserSession.currentUser()))) {
                        visibility = 8;
                    }
                    else {
                        visibility = 0;
                    }
                    view2.setVisibility(visibility);
                    itemBinding.btnOpenLocation.setVisibility(8);
                    // The AI friend label needs an "icon" item and the tag, regardless of
                    // overlayShown.
                    itemBinding.tvAiFriend.setVisibility((KotlinIntrinsics.areEqual(item.getType(), "icon") && UserEntityHelper.hasAiAttractiveTag(UserSession.currentUser())) ? 0 : 8);
                    itemBinding.btnCancelStageHide.setVisibility(hidden ? 0 : 8);
                    // Record this item as the expanded one so the next tap on another item
                    // collapses it. These six views must match the six hidden in the collapse step
                    // above.
                    activity.groupOverlay = itemBinding.gpContent;
                    activity.ivOverlayIcon = itemBinding.ivRight;
                    activity.tvOverlayTitle = itemBinding.btnIconVerify;
                    activity.tvOverlayDesc = itemBinding.btnOpenLocation;
                    activity.tvBtnLabel1 = itemBinding.btnCancelStageHide;
                    activity.tvBtnLabel2 = itemBinding.tvAiFriend;
                    ((AttractionViewModel)activity.getViewModel()).expandedType = item.getType();
                }
                return instance;
            }
            // Any other type drives the gift dialog. The context is its binding, the binding is
            // the dialog, the payload is the adapter, and o is unboxed as a Boolean, which throws
            // on null.
            default: {
                final ViewDialogBottomGiftBinding giftBinding = (ViewDialogBottomGiftBinding)context;
                final GiftDialog gift_dialog = (GiftDialog)binding;
                final GiftSelectionAdapter adapter = (GiftSelectionAdapter)payload;
                // True hides the mask and both close buttons, plays the selected gift's animation
                // and posts work for the selected index to run after rvGift's pending messages.
                if ((boolean)o) {
                    final View v_bottom_mask = giftBinding.vBottomMask;
                    v_bottom_mask.setVisibility(8);
                    final View iv_close_dialog = giftBinding.ivCloseDialog;
                    iv_close_dialog.setVisibility(8);
                    final View iv_close_ball_dialog = giftBinding.ivCloseBallDialog;
                    iv_close_ball_dialog.setVisibility(8);
                    gift_dialog.playSelectedGiftAnimation();
                    final int selectedIndex = adapter.selectedIndex;
                    final View rvGift = giftBinding.rvGift;
                    rvGift.post(new BindingRunnable(selectedIndex, giftBinding, (byte) 2));
                }
                else {
                    // False fades out all five animation views and shows the mask again.
                    final PAGView animation = giftBinding.animation;
                    ViewUtils2.setVisibleFade(animation, false);
                    final PAGView animation_overlay = giftBinding.animationOverlay;
                    ViewUtils2.setVisibleFade(animation_overlay, false);
                    final PAGView animation_content = giftBinding.animationContent;
                    ViewUtils2.setVisibleFade(animation_content, false);
                    final AppCompatImageView animation_content_static = giftBinding.animationContentStatic;
                    ViewUtils2.setVisibleFade(animation_content_static, false);
                    ViewUtils2.setVisibleFade(giftBinding.selectedGift.getAnimationSputtering(), false);
                    final View v_bottom_mask2 = giftBinding.vBottomMask;
                    v_bottom_mask2.setVisibility(0);
                    final View iv_close_dialog2 = giftBinding.ivCloseDialog;
                    // Hidden picks exactly one of the two close buttons; the other is gone.
                    iv_close_dialog2.setVisibility(hidden ? 8 : 0);
                    final View iv_close_ball_dialog2 = giftBinding.ivCloseBallDialog;
                    iv_close_ball_dialog2.setVisibility(hidden ? 0 : 8);
                    // An index of -1 clears the selection, and every row is rebound so none keeps
                    // its selected state.
                    adapter.selectedIndex = -1;
                    adapter.notifyItemRangeChanged(0, adapter.getItemCount());
                    gift_dialog.playSelectedGiftAnimation();
                }
                return instance;
            }
        }
    }
}
