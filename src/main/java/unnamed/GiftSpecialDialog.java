/*
 * Shows the dialog for sending a special gift or unlocking a feature with one. onCreate inflates
 * the binding and fills in the gift name, title, animation, description and balance line. It then
 * works out a tip text from giftInfo (a limit-tab gift id, the page type, or a direct chat unlock)
 * and passes it to bindButtons. bindButtons sets the text, colour and click handler of the two
 * action buttons and the price line. A GiftDataObserver registered with UserManager receives the
 * same binding and tip text. All helpers are static and read the final fields of the dialog passed
 * in, plus the current user from UserSession at each call.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.data.entity.UserEntityHelper;
import com.teltezo.aircraft.common.databinding.ViewInputGiftSpecialBinding;
import com.teltezo.aircraft.common.http.response.ProductResponse;
import com.teltezo.aircraft.common.views.pag.PagAnimationView;

/**
 * The constructor sets every field once. The static helpers below read them through their dialog
 * parameter, not through this.
 */
public final class GiftSpecialDialog extends BaseDialog {

    /**
     * The gift being sent. Its fee is the diamond price shown on the buttons, and ids 6002 and
     * 6006 change which texts and labels appear.
     */
    public final ProductResponse product;
    /**
     * Its gift count is read as the number of privilege uses left. A count above 0.0 gives the
     * privilege button its active colour, and usePrivilege refuses to go on at 0.0 or below.
     */
    public final ProductResponse giftProduct;
    /**
     * Its limit-tab gift id, page type and direct-chat flag decide which button layout bindButtons
     * builds.
     */
    public final GiftParam giftInfo;
    /**
     * Run from the dismiss listener set in onCreate, so it fires however the dialog is closed.
     */
    public final Action2 dismissAction;
    public final Action2 onOpen;
    public final Callback6 openMembership;
    /**
     * Called by usePrivilege with the dialog and giftProduct, never with product.
     */
    public final FeeDialogCallback onConfirm;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ViewInputGiftSpecialBinding binding = ViewInputGiftSpecialBinding.inflate(
                getLayoutInflater());

        ConstraintLayout root = binding.getRoot();
        setContentView(root);

        // Taps outside the dialog do not close it, so it closes only through its own controls or
        // cancel.
        setCanceledOnTouchOutside(false);

        View tvVip = binding.tvVip;

        // The VIP label needs three things: not a direct chat unlock, a SUPER member, and product
        // id 6002. bindButtons applies the same rule again at its end.
        tvVip.setVisibility(
                !giftInfo.isDirectUnlockChat && GiftSpecialDialog.isSuperMember() && product.getId().longValue() == 6002L
                        ? View.VISIBLE : View.GONE);

        binding.tvGiftName.setText(product.getName());
        binding.tvGiftTitle.setText(product.getGiftTitle());

        View ivGift = binding.ivGift;
        ivGift.setVisibility(View.VISIBLE);
        PagAnimationView ivGift1 = binding.ivGift;
        String giftEffect = product.getGiftEffect();
        // A gift with no effect gets an empty string, so loadPag never receives null from this
        // call.
        if (giftEffect == null) {
            giftEffect = "";
        }
        ivGift1.loadPag(giftEffect);

        binding.tvDesc.setText(product.getGiftRuleDesc());

        bindRechargeBalance(binding);

        // Dismiss, cancel and balance clicks are bound once here. The two action buttons are bound
        // in bindButtons.
        // A dismiss runs dismissAction; openMembership is the membership page, invoked with the source.
        setOnDismissListener(dialog -> dismissAction.invoke());

        AppCompatTextView btnCancel = binding.btnCancel;
        // Handler tag 3. Each throttled click in this class gets its own ViewClickHandler tag: 0
        // to 10 for clicks and 25 for the TaskDispatcher.
        ViewClickUtils.setThrottledClick(btnCancel, 300L, new ViewClickHandler(this, (byte) 3));

        // “开通会员，免费”后面拼接的文案
        String unlockTipText;
        // A limit-tab gift id takes priority over the page type. Only an exact "album", "photo" or
        // "burn" picks a page-specific text. Any other page type falls back to a text chosen by
        // isDirectUnlockChat.
        if (giftInfo.forUnlockLimitTabGiftId != null) {
            unlockTipText = "打开视野";
        } else {
            String pageType = giftInfo.pageType;
            if (KotlinIntrinsics.areEqual(pageType, "album")) {
                unlockTipText = "解锁相册";
            } else if (KotlinIntrinsics.areEqual(pageType, "photo")) {
                unlockTipText = "解锁礼物照片";
            } else if (KotlinIntrinsics.areEqual(pageType, "burn")) {
                unlockTipText = "逆转照片";
            } else {
                unlockTipText = giftInfo.isDirectUnlockChat ? "解锁私聊" : "解锁";
            }
        }

        bindButtons(this, binding, unlockTipText);

        UserManager.Companion userManagerCompanion = UserManager.Companion;
        // The observer is built with the same binding and tip text that bindButtons just used,
        // with tag 2.
        UserManager.observe(this, new GiftDataObserver(this, binding, unlockTipText, (byte) 2));
    }

    public final void bindRechargeBalance(ViewInputGiftSpecialBinding binding) {
        final int priceInDiamonds = product.getFee();
        TextView tvMoney = binding.tvMoney;
        // A balance of exactly zero shows the diamond exchange-rate text instead of a number.
        if (UserSession.currentUser().getRechargeBalance() == 0) {
            tvMoney.setText("1元 = 10钻石");
        } else {
            tvMoney.setText(String.valueOf(UserSession.currentUser().getRechargeBalance()));
        }

        // A zero balance counts as sufficient. For example, with a fee of 520, a balance of 300
        // turns the text color_fff74266, while balances of 0 or 600 keep color_e6e6e8f2.
        final boolean isBalanceSufficient = UserSession.currentUser().getRechargeBalance() >= priceInDiamonds
            || UserSession.currentUser().getRechargeBalance() == 0;

        int textColorRes = isBalanceSufficient
            ? R.color.color_e6e6e8f2
            : R.color.color_fff74266;

        binding.tvMoney.setTextColor(getContext().getColor(textColorRes));

        AppCompatTextView tvMoney1 = binding.tvMoney;
        ViewClickUtils.setThrottledClick(tvMoney1, 300L, new ViewClickHandler(this, (byte) 4));
    }

    /**
     * Can run more than once on the same binding. It first shows btn1 and divider2 again and
     * removes both click listeners, so no handler from an earlier layout stays attached.
     */
    public static final void bindButtons(GiftSpecialDialog dialog, ViewInputGiftSpecialBinding binding, String unlockTipText) {
        View btn1 = binding.btn1;
        btn1.setVisibility(View.VISIBLE);
        View divider2 = binding.divider2;
        divider2.setVisibility(View.VISIBLE);
        // The branches that leave a button as plain text depend on this reset. Clearing it here is
        // what stops that button from responding to taps.
        binding.btn1.setOnClickListener(null);
        binding.btn2.setOnClickListener(null);

        // Limit-tab layout: the price line is hidden, btn1 buys for the fee and btn2 offers
        // membership. The updatePriceView step further down is also skipped for this layout.
        if (dialog.giftInfo.forUnlockLimitTabGiftId != null) {
            binding.tvMoneyValue.setVisibility(View.GONE);

            AppCompatTextView btn1View = binding.btn1;
            TextFormatter.setFormattedText(new Object[]{dialog.product.getFee()}, 1,
                    "确定购买（%d钻石）", btn1View);

            binding.btn1.setTextColor(dialog.getContext().getColor(R.color.md_theme_primary));
            AppCompatTextView btn1Clickable = binding.btn1;
            ViewClickUtils.setThrottledClick(btn1Clickable, 300L, new ViewClickHandler(dialog, (byte) 5));

            binding.btn2.setText("开通会员，免费" + unlockTipText);
            binding.btn2.setTextColor(dialog.getContext().getColor(R.color.color_e6e6e8f2));
            AppCompatTextView btn2View = binding.btn2;
            ViewClickUtils.setThrottledClick(btn2View, 300L, new ViewClickHandler(dialog, (byte) 6));
        } else {
            boolean isDirectUnlockChat = dialog.giftInfo.isDirectUnlockChat;
            // Ordinary gift: btn1 sends for the fee, and btn2 depends on whether the current user
            // is a SUPER member.
            if (!isDirectUnlockChat) {
                AppCompatTextView tvMoneyValue = binding.tvMoneyValue;
                TextFormatter.setFormattedText(new Object[]{UserEntityHelper.getPronoun(dialog.giftInfo.target),
                        CameraHelper.getPriceText(dialog.product.getAcceptFee(),
                            UserSession.currentUser(),
                            0.0,
                            6)}, 2,
                        "%s可兑换%s和私聊你", tvMoneyValue);

                AppCompatTextView btn1Text = binding.btn1;
                TextFormatter.setFormattedText(new Object[]{dialog.product.getFee()}, 1,
                        "确定送出（%d钻石）", btn1Text);

                binding.btn1.setTextColor(dialog.getContext().getColor(R.color.md_theme_primary));
                AppCompatTextView btn1View = binding.btn1;
                ViewClickUtils.setThrottledClick(btn1View, 300L, new ViewClickHandler(dialog, (byte) 7));

                if (GiftSpecialDialog.isSuperMember()) {
                    // 按页面类型（burn / album / photo）选择特权按钮文案
                    String featureTipText;
                    String pageType = dialog.giftInfo.pageType;
                    // The hash codes select a candidate string and equals confirms it, so an
                    // unrelated string with the same hash still gets the generic text. pageType
                    // must not be null here, because hashCode is called on it directly.
                    int hash = pageType.hashCode();
                    if (hash != 3035599) {
                        if (hash != 92896879) {
                            if (hash == 106642994 && pageType.equals("photo")) {
                                featureTipText = "使用会员特权解锁礼物照片";
                            } else {
                                featureTipText = "使用会员特权";
                            }
                        } else if (pageType.equals("album")) {
                            featureTipText = "使用会员特权解锁相册";
                        } else {
                            featureTipText = "使用会员特权";
                        }
                    } else if (pageType.equals("burn")) {
                        featureTipText = "使用会员特权逆转照片";
                    } else {
                        featureTipText = "使用会员特权";
                    }

                    binding.btn2.setText(featureTipText);
                    // Both outcomes stay clickable. Only the colour and the handler tag (8 with
                    // uses left, 9 without) differ.
                    if (dialog.giftProduct.getGiftCount() > 0.0) {
                        binding.btn2.setTextColor(dialog.getContext().getColor(R.color.color_ffffbc1e));
                        AppCompatTextView btn2View = binding.btn2;
                        ViewClickUtils.setThrottledClick(btn2View,
                                300L,
                                new ViewClickHandler(dialog, (byte) 8));
                    } else {
                        binding.btn2.setTextColor(dialog.getContext().getColor(R.color.color_66e6e8f2));
                        AppCompatTextView btn2View = binding.btn2;
                        ViewClickUtils.setThrottledClick(btn2View,
                                300L,
                                new ViewClickHandler(dialog, (byte) 9));
                    }
                } else {
                    binding.btn2.setText("开通会员，免费" + unlockTipText);
                    binding.btn2.setTextColor(dialog.getContext().getColor(R.color.color_e6e6e8f2));
                    AppCompatTextView btn2View = binding.btn2;
                    ViewClickUtils.setThrottledClick(btn2View,
                            300L,
                            new ViewClickHandler(dialog, (byte) 10));
                }
            } else {
                // Direct chat unlock: the price line is restyled with a theme stroke background.
                // Gift 6006 says the receiver gets an SMS reminder instead of a chat.
                binding.tvMoneyValue.setTextColor(dialog.getContext().getColor(R.color.color_ff7bd5f5));
                binding.tvMoneyValue.setBackgroundResource(R.drawable.shape_stroke_theme_r4);
                AppCompatTextView tvMoneyValue = binding.tvMoneyValue;
                if (dialog.product.getId() == 6006L) {
                        TextFormatter.setFormattedText(new Object[]{UserEntityHelper.getPronoun(dialog.giftInfo.target),
                                CameraHelper.getPriceText(dialog.product.getAcceptFee(),
                                    UserSession.currentUser(),
                                    0.0,
                                    6)}, 2,
                                "%s可兑换%s并会收到短信提醒", tvMoneyValue);

                } else {
                        TextFormatter.setFormattedText(new Object[]{UserEntityHelper.getPronoun(dialog.giftInfo.target),
                                CameraHelper.getPriceText(dialog.product.getAcceptFee(),
                                    UserSession.currentUser(),
                                    0.0,
                                    6)}, 2,
                                "%s可兑换%s和私聊你", tvMoneyValue);

                }

                // 破冰锤
                boolean cannotUseIceBreaker = false;
                String chatRequires = "";
                // Only gift 6006 is restricted. For any other id both flags stay false, and the
                // final else binds both buttons.
                if (dialog.product.getId() == 6006L) {
                    String requires = dialog.product.getCreateChatRequires();
                    if (requires == null) {
                        requires = "";
                    }
                    // The ice-hammer option is refused unless the gift's chat requirements contain
                    // "iceHammer". A null requirement string counts as empty, so it is refused
                    // too.
                    if (!StringUtils4.contains(requires, "iceHammer", false)) {
                        cannotUseIceBreaker = true;
                    }
                }

                // 会员特权
                boolean cannotUseVipPrivilege = false;
                if (dialog.product.getId().longValue() == 6006L) {
                    String requires = dialog.product.getCreateChatRequires();
                    if (requires != null) {
                        chatRequires = requires;
                    }
                    // In the same way, the VIP-privilege option needs "vipKey" in the
                    // requirements.
                    if (!StringUtils4.contains(chatRequires, "vipKey", false)) {
                        cannotUseVipPrivilege = true;
                    }
                }

                // 破冰锤、会员特权都不可用时只显示文案，不展示操作按钮
                if (cannotUseIceBreaker && cannotUseVipPrivilege) {
                    AppCompatTextView btn1View = binding.btn1;
                    btn1View.setVisibility(View.GONE);
                    View divider2View = binding.divider2;
                    divider2View.setVisibility(View.GONE);

                    AppCompatTextView btn2View = binding.btn2;
                    TextFormatter.setFormattedText(new Object[]{UserEntityHelper.getPronoun(dialog.giftInfo.target)}, 1,
                            "%s只接受互相wink的人私聊", btn2View);
                    binding.btn2.setTextColor(dialog.getContext().getColor(R.color.color_66e6e8f2));
                    binding.btn2.setOnClickListener(null);
                } else if (cannotUseIceBreaker) {
                    AppCompatTextView btn1View = binding.btn1;
                    TextFormatter.setFormattedText(new Object[]{UserEntityHelper.getPronoun(dialog.giftInfo.target)}, 1,
                            "%s拒绝破冰锤私聊", btn1View);
                    binding.btn1.setTextColor(dialog.getContext().getColor(R.color.color_66e6e8f2));
                    binding.btn1.setOnClickListener(null);

                    GiftSpecialDialog.bindUnlockButton(dialog, binding, unlockTipText);
                } else if (cannotUseVipPrivilege) {
                    GiftSpecialDialog.bindSendButton(binding, dialog);

                    AppCompatTextView btn2View = binding.btn2;
                    TextFormatter.setFormattedText(new Object[]{UserEntityHelper.getPronoun(dialog.giftInfo.target)}, 1,
                            "%s拒绝会员特权私聊", btn2View);
                    binding.btn2.setTextColor(dialog.getContext().getColor(R.color.color_66e6e8f2));
                    binding.btn2.setOnClickListener(null);
                } else {
                    GiftSpecialDialog.bindSendButton(binding, dialog);
                    GiftSpecialDialog.bindUnlockButton(dialog, binding, unlockTipText);
                }
            }
        }

        boolean isDirectUnlockChat = dialog.giftInfo.isDirectUnlockChat;
        // Runs for every layout except the limit-tab one. The gift count is raised to at least
        // 1.0, so a count of 0.5 is passed as 1.0. The suffix text follows the 6006 SMS rule used
        // above.
        if (dialog.giftInfo.forUnlockLimitTabGiftId == null) {
            AppCompatTextView tvMoneyValue = binding.tvMoneyValue;
            AppCompatTextView tvGiftValueBonus = binding.tvGiftValueBonus;

            CameraHelper.updatePriceView(tvMoneyValue,
                    tvGiftValueBonus,
                    dialog.product.getAcceptFee(),
                    dialog.product.getGiftCount() < 1.0 ? 1.0 : dialog.product.getGiftCount(),
                    UserSession.currentUser(),
                    UserEntityHelper.getPronoun(dialog.giftInfo.target),
                    isDirectUnlockChat && dialog.product.getId().longValue() == 6006L ? "并会收到短信提醒" : "和私聊你",
                    new TaskDispatcher(dialog, (byte) 25));
        }

        View btn2View = binding.btn2;
        // btn2 is made visible right before its visibility is read, so divider3 always ends up
        // visible here. A btn2 hidden earlier does not stay hidden.
        btn2View.setVisibility(View.VISIBLE);
        View divider3 = binding.divider3;
        View btn2VisibilityCheck = binding.btn2;
        divider3.setVisibility(btn2VisibilityCheck.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);

        View tvVip = binding.tvVip;
        // Repeats the VIP-label rule from onCreate for each run of bindButtons.
        tvVip.setVisibility(!isDirectUnlockChat
                && GiftSpecialDialog.isSuperMember()
                && dialog.product.getId().longValue() == 6002L ? View.VISIBLE : View.GONE);
    }

    public static boolean isSuperMember() {
        // Reads the current user's membership level on each call. Nothing is cached, so later
        // calls see level changes.
        return ColorStateUtils.getMembershipLevel(UserSession.currentUser()) == MembershipLevel.SUPER;
    }

    /**
     * Checks in order: a non-SUPER member gets a toast, then a gift count of zero or less gets
     * another toast. Only after both checks pass does onConfirm receive giftProduct.
     */
    public static final void usePrivilege(GiftSpecialDialog dialog) {
        boolean isSuper = isSuperMember();
        ProductResponse giftProduct = dialog.giftProduct;
        if (!isSuper) {
            ToastUtils2.showToast(dialog.getContext(), "仅超级人类会员可使用此特权");
            return;
        }
        if (giftProduct.getGiftCount() <= 0.0) {
            ToastUtils2.showToast(dialog.getContext(), "今天的特权次数已用完了");
            return;
        }
        dialog.onConfirm.invoke(dialog, giftProduct);
    }

    /**
     * The standard send button: fee text, primary colour and tag 2. It is used by the
     * direct-unlock branches of bindButtons.
     */
    public static final void bindSendButton(ViewInputGiftSpecialBinding binding, GiftSpecialDialog dialog) {
        AppCompatTextView btn1Text = binding.btn1;
        TextFormatter.setFormattedText(new Object[]{dialog.product.getFee()}, 1,
                "确定送出（%d钻石）", btn1Text);
        binding.btn1.setTextColor(dialog.getContext().getColor(R.color.md_theme_primary));
        AppCompatTextView btn1View = binding.btn1;
        ViewClickUtils.setThrottledClick(btn1View, 300L, new ViewClickHandler(dialog, (byte) 2));
    }

    /**
     * A SUPER member unlocking a chat directly gets the privilege button with tag 0, coloured by
     * the remaining gift count. Everyone else gets the membership offer with tag 1.
     */
    public static final void bindUnlockButton(GiftSpecialDialog dialog, ViewInputGiftSpecialBinding binding, String unlockTipText) {
        if (dialog.giftInfo.isDirectUnlockChat && isSuperMember()) {
            binding.btn2.setText("使用会员特权解锁私聊");
            binding.btn2.setTextColor(dialog.getContext().getColor(
                    dialog.giftProduct.getGiftCount() > 0.0 ? R.color.color_ffffbc1e : R.color.color_66e6e8f2));
            AppCompatTextView btn2View = binding.btn2;
            ViewClickUtils.setThrottledClick(btn2View, 300L, new ViewClickHandler(dialog, (byte) 0));
        } else {
            binding.btn2.setText("开通会员，免费" + unlockTipText);
            binding.btn2.setTextColor(dialog.getContext().getColor(R.color.color_e6e6e8f2));
            AppCompatTextView btn2View = binding.btn2;
            ViewClickUtils.setThrottledClick(btn2View, 300L, new ViewClickHandler(dialog, (byte) 1));
        }
    }

    public GiftSpecialDialog(Context context,
            ProductResponse product,
            ProductResponse giftProduct,
            GiftParam giftInfo,
            final Action2 dismissAction,
            final Action2 onOpen,
            final Callback6 openMembership,
            FeeDialogCallback onConfirm) {
            super(context);
        this.product = product;
        this.giftProduct = giftProduct;
        this.giftInfo = giftInfo;
        this.dismissAction = dismissAction;
        this.onOpen = onOpen;
        this.openMembership = openMembership;
        this.onConfirm = onConfirm;
        }
}
