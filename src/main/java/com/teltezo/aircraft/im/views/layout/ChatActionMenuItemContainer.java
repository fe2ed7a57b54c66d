/*
 * A chat action menu item whose layout is inflated lazily on first access and attached to this
 * frame. The button's recorded background resource decides its role: with the present drawable the
 * item is tagged as the gift entry and shows a gift image picked from the target account's unlock
 * percentage; otherwise the plain button is shown. A tip animation plays at most once per calendar
 * day, tracked in preferences, and a static helper fades it out once more than 80% has played. Set
 * targetAccountId before setOnClickListener or updateGiftIcon runs, because both read it to pick
 * the gift image.
 */
package com.teltezo.aircraft.im.views.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.http.response.SessionUserResponse;
import com.teltezo.aircraft.im.databinding.ChatMessageActionItemBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import com.blankj.utilcode.util.TimeUtils;
import unnamed.UserRepository;
import unnamed.LazyValue;
import kotlin.jvm.internal.Intrinsics;
import unnamed.TextHelper;
import unnamed.TipAnimationListener;
import unnamed.PreferenceStore;
import unnamed.UserSession;
import unnamed.ViewAnimationUpdater;

/**
 * 聊天操作菜单项
 */
public final class ChatActionMenuItemContainer extends FrameLayout {
    /**
     * Inflating with attachToRoot true adds the layout to this container the first time anything
     * reads the binding; until then the container has no children.
     */
    public final LazyValue bindingLazy = new LazyValue(() ->
            ChatMessageActionItemBinding.inflate(LayoutInflater.from(getContext()), this, true));

    /**
     * Empty by default; updateGiftIcon looks this id up in the session user map, and an unknown id
     * falls back to the Empty response.
     */
    public String targetAccountId = "";

    public ChatActionMenuItemContainer(Context context) {
        this(context, null);
    }

    public final String getTargetAccountId() {
        return this.targetAccountId;
    }

    public final void setTargetAccountId(String value) {
        this.targetAccountId = value;
    }

    public ChatActionMenuItemContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private final ChatMessageActionItemBinding getBinding() {
        return (ChatMessageActionItemBinding) this.bindingLazy.getValue();
    }

    /**
     * A static accessor that lets code outside this class reach the private binding.
     */
    public static final ChatMessageActionItemBinding bindingOf(ChatActionMenuItemContainer container) {
        return container.getBinding();
    }

    // 动画接近结束时淡出提示动画
    public static final void fadeOutTipAnimation(ChatActionMenuItemContainer container, ValueAnimator animator) {
        // Only the last fifth of the animation triggers the 300 ms fade: at fraction 0.85 alpha
        // starts moving to 0, while at 0.5 nothing happens.
        if (animator.getAnimatedFraction() > 0.8) {
            container.getBinding().chatMessageActionItemAnimation.animate().alpha(0.0f).setDuration(300L).start();
        }
    }

    // 动画提示
    private final boolean getCanShowTipAnimation() {
        long currentTimeMillis = System.currentTimeMillis();
        // The formatter for each pattern is cached per thread by TimeUtils and created on first
        // use.
        SimpleDateFormat simpleDateFormat = TimeUtils.getSafeDateFormat("yyyy-MM-dd");
        // The key is today's local date in yyyy-MM-dd form followed by the suffix 1, so it changes
        // once per calendar day.
        String todayKey = TextHelper.concat(simpleDateFormat.format(new Date(currentTimeMillis)), "1");
        PreferenceStore instance = UserSession.preferences();
        // The empty default differs from any date key, so the tip shows on the first run.
        String lastShown = instance.prefs.getString("GiftAnimationTipAnimation", "");
        boolean canShow = !Intrinsics.areEqual(lastShown, todayKey);
        // The key is written during the check itself, so a second call on the same day returns
        // false even if the animation never played.
        if (canShow) {
            PreferenceStore instance2 = UserSession.preferences();
            instance2.putString("GiftAnimationTipAnimation", todayKey);
        }
        return canShow;
    }

    public final void startTipAnimation() {
        if (getCanShowTipAnimation()) {
            // Alpha is reset to 1 because the fade from an earlier run may have left the view
            // transparent.
            getBinding().chatMessageActionItemAnimation.setAlpha(1.0f);

            // Animation Tip
            View animationView = getBinding().chatMessageActionItemAnimation;
            animationView.setVisibility(View.VISIBLE);

            // Listeners are added rather than replaced, so each call that passes the daily check
            // attaches another pair to the animation view.
            getBinding().chatMessageActionItemAnimation.addAnimatorUpdateListener(new ViewAnimationUpdater(this, (byte) 2));
            getBinding().chatMessageActionItemAnimation.addAnimatorListener(new TipAnimationListener(this, (byte) 0));
            getBinding().chatMessageActionItemAnimation.playAnimation();
        }
    }

    public final void updateGiftIcon() {
        int giftIcon;
        // The gift image is used only when the button's recorded background is the present
        // drawable, which relies on the button recording ids through setBackgroundResource.
        if (getBinding().chatMessageActionItemBtn.getBackgroundResourceId() == R.drawable.ic_action_present) {
            UserRepository repository = UserRepository.INSTANCE;
            String accountId = this.targetAccountId;
            // An id missing from the map yields the Empty response, and its percentage then picks
            // the icon.
            SessionUserResponse sessionUserResponse = (SessionUserResponse) UserRepository.sessionUsers.get(accountId);
            if (sessionUserResponse == null) {
                sessionUserResponse = SessionUserResponse.Empty;
            }

            // The button is hidden by alpha rather than visibility, so it keeps its layout space
            // and still receives touches.
            getBinding().chatMessageActionItemBtn.setAlpha(0.0f);
            View imageView = getBinding().chatMessageActionItemImage;
            imageView.setVisibility(View.VISIBLE);

            AppCompatImageView giftImage = getBinding().chatMessageActionItemImage;
            float totalUnlockGiftPercent = sessionUserResponse.getTotalUnlockGiftPercent();
            // The percentage maps to six icons: 0 or below gives btn_gift_1, below 25 btn_gift_2,
            // below 50 btn_gift_3, below 75 btn_gift_4, below 100 btn_gift_5, and 100 or more
            // btn_gift_6; for example 30 lands on btn_gift_3.
            if (totalUnlockGiftPercent <= 0.0f) {
                giftIcon = R.drawable.btn_gift_1;
            } else if (totalUnlockGiftPercent < 25.0f) {
                giftIcon = R.drawable.btn_gift_2;
            } else if (totalUnlockGiftPercent < 50.0f) {
                giftIcon = R.drawable.btn_gift_3;
            } else if (totalUnlockGiftPercent < 75.0f) {
                giftIcon = R.drawable.btn_gift_4;
            } else {
                giftIcon = totalUnlockGiftPercent < 100.0f ? R.drawable.btn_gift_5 : R.drawable.btn_gift_6;
            }
            giftImage.setImageResource(giftIcon);
            return;
        }
        // Non-gift items restore full opacity and hide the gift image, undoing any earlier gift
        // layout.
        getBinding().chatMessageActionItemBtn.setAlpha(1.0f);
        View imageView = getBinding().chatMessageActionItemImage;
        imageView.setVisibility(View.GONE);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        super.setOnClickListener(onClickListener);

        // 适配礼物操作
        if (getBinding().chatMessageActionItemBtn.getBackgroundResourceId() == R.drawable.ic_action_present) {
            // Only gift items get this tag; other items keep whatever tag they already had.
            setTag("TAG_CHAT_MENU_ITEM_GIFT");
        }
        // The icon is refreshed on every listener change, using targetAccountId as it stands at
        // that moment.
        updateGiftIcon();
    }
}
