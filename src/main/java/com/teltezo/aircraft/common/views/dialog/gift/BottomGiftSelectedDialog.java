package com.teltezo.aircraft.common.views.dialog.gift;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.data.entity.UserEntityHelper;
import com.teltezo.aircraft.common.databinding.ViewDialogBottomGiftSelectedBinding;
import com.teltezo.aircraft.common.http.response.ProductResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import unnamed.ActionLambda;
import unnamed.GiftDialogAction;
import unnamed.GiftDialogAction2;
import unnamed.GiftParam;
import unnamed.GiftSelectedAction;
import unnamed.StringUtils4;
import unnamed.ViewClickUtils;

/**
 * The gift panel's card of the selected gift: title, badge, tips, weather choices and the send
 * button, bound by DeferredGiftTask 0 on each selection. It slides in on the first selection
 * (AnimationTask 4) and out on clearSelection; visibilityListener is told when it is hidden.
 */
public final class BottomGiftSelectedDialog extends ConstraintLayout {
    public final ViewDialogBottomGiftSelectedBinding binding;
    private final BottomGiftSelectedWeatherAdapter weatherAdapter = new BottomGiftSelectedWeatherAdapter();
    public Function1<Boolean, Unit> visibilityListener = visible -> Unit.INSTANCE;
    // The giftRule of the gift shown; a wink gift keeps the panel visible without window focus.
    public String showingGiftRule;
    public boolean showing;

    public BottomGiftSelectedDialog(Context context) {
        this(context, null);
    }

    public BottomGiftSelectedDialog(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewDialogBottomGiftSelectedBinding.inflate(LayoutInflater.from(context), this);
        binding.rvWeather.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.rvWeather.setAdapter(weatherAdapter);
    }

    /**
     * The badge of a gift that was sent and accepted before (lit) or not yet.
     */
    public static void bindLitState(TextView badge, boolean lit) {
        badge.setText(lit ? "已点亮" : "未点亮");
        badge.setTextColor(badge.getContext().getColor(lit ? R.color.md_theme_primary : R.color.color_99e6e8f2));
    }

    /**
     * The badge of a gift the receiver wants.
     */
    public static void bindLikeState(TextView badge, GiftParam param) {
        badge.setText(UserEntityHelper.getPronoun(param.target) + "想要");
        badge.setTextColor(badge.getContext().getColor(R.color.md_theme_primary));
    }

    public static void onSendClick(BottomGiftSelectedDialog dialog, GiftDialogAction sendAction, ProductResponse product, View view) {
        sendAction.invoke(product);
    }

    public void setVisibilityListener(Function1<Boolean, Unit> listener) {
        visibilityListener = listener;
    }

    public org.libpag.PAGView getAnimationSputtering() {
        return binding.animationSputtering;
    }

    public BottomGiftSelectedWeatherAdapter getWeatherAdapter() {
        return weatherAdapter;
    }

    /**
     * The three tips under the title, each a title with its icon above; a tap on them opens the
     * same tips in full (GiftTagDialog).
     */
    public void bindTips(ViewDialogBottomGiftSelectedBinding binding, String title, String subtitle, String tip1, String tip2, String tip3,
                         String desc1, String desc2, String desc3, int icon1, int icon2, int icon3) {
        binding.tvTipS1.setText(tip1);
        binding.tvTipS2.setText(tip2);
        binding.tvTipS3.setText(tip3);
        binding.tvTipS1.setCompoundDrawablesWithIntrinsicBounds(0, icon1, 0, 0);
        binding.tvTipS2.setCompoundDrawablesWithIntrinsicBounds(0, icon2, 0, 0);
        binding.tvTipS3.setCompoundDrawablesWithIntrinsicBounds(0, icon3, 0, 0);
        ViewClickUtils.setThrottledClick(binding.clTip, 300L,
                new GiftSelectedAction(this, title, subtitle, tip1, tip2, tip3, desc1, desc2, desc3, icon1, icon2, icon3));
    }

    public void bindGiftDesc(ProductResponse gift) {
        binding.tvGiftDesc.setText(gift.getDesc());
        binding.tvGiftDesc.setVisibility(StringUtils4.isEmpty(gift.getDesc()) ? View.GONE : View.VISIBLE);
    }

    /**
     * The button reads the gift's own label, else its price; a tap hands the gift to sendAction
     * (GiftDialogAction 3 runs the send checks).
     */
    public void bindSendButton(GiftParam param, ProductResponse gift, GiftDialogAction sendAction) {
        String label = gift.getGiftBtnDesc();
        binding.btnSend.setText(StringUtils4.isEmpty(label) ? "送出 " + gift.getDisplayFee() : label);
        binding.btnSend.setEnabled(true);
        ViewClickUtils.setThrottledClick(binding.btnSend, 300L, new ActionLambda(this, sendAction, gift, (byte) 1));
    }

    /**
     * Slides the panel out; GiftDialogAction2 0 then hides it and tells visibilityListener.
     */
    public void clearSelection() {
        showing = false;
        animate().cancel();
        animate().translationY(getHeight()).alpha(0f).setDuration(300).withEndAction(new GiftDialogAction2(this, (byte) 0)).start();
    }
}
