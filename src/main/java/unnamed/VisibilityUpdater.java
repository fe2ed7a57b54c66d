/*
 * Handles one callback whose behaviour is chosen by the type byte. Type 0 toggles an expandable
 * row in the attraction list. Any other type takes a boolean and switches a gift dialog between
 * its playing and idle states. The three Object fields are cast differently in each branch, so
 * callers must pair each type with the matching context, binding and payload objects. In the row
 * branch, the activity's overlay fields are shared state that name the one currently expanded row;
 * the next tap reads them to collapse that row before expanding another. Every branch returns
 * Unit.
 */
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

public final class VisibilityUpdater implements Callback6 {
    /**
     * Selects the branch in invoke: 0 for the list row, any other value for the gift dialog.
     */
    public final byte type;
    public final Object context;
    public final Object binding;
    public final Object payload;
    /**
     * In the row branch, shows the stage-hide cancel button. In the dialog branch, chooses which
     * close button appears when the dialog returns to idle.
     */
    public final boolean hidden;

    public VisibilityUpdater(final byte type, final Object context, final Object binding, final Object payload, final boolean hidden) {
        this.type = type;
        this.context = context;
        this.binding = binding;
        this.payload = payload;
        this.hidden = hidden;
    }

    @Override
    public final Object invoke(final Object o) {
        final Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0: {
                // For type 0, context is the activity, binding is the row's binding, payload is
                // the row's score item, and the argument is the tapped view, which is not used
                // afterwards.
                final AttractionActivity activity = (AttractionActivity)this.context;
                final ActivityAttractionItemBinding itemBinding = (ActivityAttractionItemBinding)this.binding;
                final UserScoreItem item = (UserScoreItem)this.payload;
                final View view = (View)o;
                // Collapse the previously expanded item when another one is tapped
                if (!KotlinIntrinsics.areEqual(activity.groupOverlay, itemBinding.gpContent)) {
                    // The overlay fields stay null until some row has been expanded, which is why
                    // each one is checked before use.
                    final Group groupOverlay = activity.groupOverlay;
                    if (groupOverlay != null) {
                        groupOverlay.setVisibility(View.GONE);
                    }
                    final AppCompatImageView ivOverlayIcon = activity.ivOverlayIcon;
                    if (ivOverlayIcon != null) {
                        ivOverlayIcon.setImageResource(R.drawable.ic_chevron_right);
                    }
                    final View tvOverlayTitle = activity.tvOverlayTitle;
                    if (tvOverlayTitle != null) {
                        tvOverlayTitle.setVisibility(View.GONE);
                    }
                    final View tvOverlayDesc = activity.tvOverlayDesc;
                    if (tvOverlayDesc != null) {
                        tvOverlayDesc.setVisibility(View.GONE);
                    }
                    final View tvBtnLabel1 = activity.tvBtnLabel1;
                    if (tvBtnLabel1 != null) {
                        tvBtnLabel1.setVisibility(View.GONE);
                    }
                    final View tvBtnLabel2 = activity.tvBtnLabel2;
                    if (tvBtnLabel2 != null) {
                        tvBtnLabel2.setVisibility(View.GONE);
                    }
                }
                // A visible content group means this row is already open, so the tap closes it.
                // The activity fields still point at this row, so a later tap on another row hides
                // these views again, and they simply stay hidden.
                if (itemBinding.gpContent.getVisibility() == View.VISIBLE) {
                    itemBinding.gpContent.setVisibility(View.GONE);
                    itemBinding.ivRight.setImageResource(R.drawable.ic_chevron_right);
                    itemBinding.btnIconVerify.setVisibility(View.GONE);
                    itemBinding.btnOpenLocation.setVisibility(View.GONE);
                    itemBinding.tvAiFriend.setVisibility(View.GONE);
                    itemBinding.btnCancelStageHide.setVisibility(View.GONE);
                }
                else {
                    itemBinding.gpContent.setVisibility(View.VISIBLE);
                    itemBinding.ivRight.setImageResource(R.drawable.ic_chevron_down);
                    final View btnIconVerify = itemBinding.btnIconVerify;
                    int visibility;
                    // The verify button shows only for the icon item, and then only if the overlay
                    // was shown or the current user has the AI attractive tag. For example, an
                    // icon item that meets neither condition keeps the button hidden.
                    if (!KotlinIntrinsics.areEqual(item.getType(), "icon") || (!activity.overlayShown && !UserEntityHelper.hasAiAttractiveTag(UserSession.currentUser()))) {
                        visibility = View.GONE;
                    }
                    else {
                        visibility = View.VISIBLE;
                    }
                    btnIconVerify.setVisibility(visibility);
                    // The location button is hidden in both the open and the closed state of the
                    // row.
                    itemBinding.btnOpenLocation.setVisibility(View.GONE);
                    itemBinding.tvAiFriend.setVisibility((KotlinIntrinsics.areEqual(item.getType(), "icon") && UserEntityHelper.hasAiAttractiveTag(UserSession.currentUser())) ? View.VISIBLE : View.GONE);
                    itemBinding.btnCancelStageHide.setVisibility(this.hidden ? View.VISIBLE : View.GONE);
                    // Recording this row's views makes it the expanded row for the next tap. The
                    // pairing must match the views hidden in the collapse block: tvOverlayTitle
                    // holds btnIconVerify, tvBtnLabel1 holds btnCancelStageHide and tvBtnLabel2
                    // holds tvAiFriend.
                    activity.groupOverlay = itemBinding.gpContent;
                    activity.ivOverlayIcon = itemBinding.ivRight;
                    activity.tvOverlayTitle = itemBinding.btnIconVerify;
                    activity.tvOverlayDesc = itemBinding.btnOpenLocation;
                    activity.tvBtnLabel1 = itemBinding.btnCancelStageHide;
                    activity.tvBtnLabel2 = itemBinding.tvAiFriend;
                    ((AttractionViewModel)activity.getViewModel()).expandedType = item.getType();
                }
                return unit;
            }
            default: {
                // For other types, context is the dialog binding, binding is the dialog, and
                // payload is the selection adapter. The argument must be a Boolean, because it is
                // unboxed below.
                final ViewDialogBottomGiftBinding giftBinding = (ViewDialogBottomGiftBinding)this.context;
                final GiftDialog giftDialog = (GiftDialog)this.binding;
                final GiftSelectionAdapter adapter = (GiftSelectionAdapter)this.payload;
                // True switches to the playing state: the mask and both close buttons are hidden
                // while the selected gift animation runs.
                if ((boolean)o) {
                    final View vBottomMask = giftBinding.vBottomMask;
                    vBottomMask.setVisibility(View.GONE);
                    final View ivCloseDialog = giftBinding.ivCloseDialog;
                    ivCloseDialog.setVisibility(View.GONE);
                    final View ivCloseBallDialog = giftBinding.ivCloseBallDialog;
                    ivCloseBallDialog.setVisibility(View.GONE);
                    giftDialog.playSelectedGiftAnimation();
                    final int selectedIndex = adapter.selectedIndex;
                    final View rvGift = giftBinding.rvGift;
                    // The BindingRunnable, carrying the selected index captured just above, is
                    // queued on the gift list and runs later on the UI thread, not inside this
                    // call.
                    rvGift.post(new BindingRunnable(selectedIndex, giftBinding, (byte) 2));
                }
                else {
                    // False returns the dialog to idle: the animation views fade out and the mask
                    // reappears. Exactly one close button ends up visible: the ball one when
                    // hidden is true, the regular one otherwise.
                    final PAGView animation = giftBinding.animation;
                    ViewUtils2.setVisibleFade(animation, false);
                    final PAGView animationOverlay = giftBinding.animationOverlay;
                    ViewUtils2.setVisibleFade(animationOverlay, false);
                    final PAGView animationContent = giftBinding.animationContent;
                    ViewUtils2.setVisibleFade(animationContent, false);
                    final AppCompatImageView animationContentStatic = giftBinding.animationContentStatic;
                    ViewUtils2.setVisibleFade(animationContentStatic, false);
                    ViewUtils2.setVisibleFade(giftBinding.selectedGift.getAnimationSputtering(), false);
                    final View vBottomMask = giftBinding.vBottomMask;
                    vBottomMask.setVisibility(View.VISIBLE);
                    final View ivCloseDialog = giftBinding.ivCloseDialog;
                    ivCloseDialog.setVisibility(this.hidden ? View.GONE : View.VISIBLE);
                    final View ivCloseBallDialog = giftBinding.ivCloseBallDialog;
                    ivCloseBallDialog.setVisibility(this.hidden ? View.VISIBLE : View.GONE);
                    // Setting the selection to -1 and refreshing every item makes each row redraw
                    // as unselected. The reset happens before playSelectedGiftAnimation runs, so
                    // that call sees no selected index.
                    adapter.selectedIndex = -1;
                    adapter.notifyItemRangeChanged(0, adapter.getItemCount());
                    giftDialog.playSelectedGiftAnimation();
                }
                return unit;
            }
        }
    }
}
