/*
 * Shows a bottom sheet that confirms sending a gift together with a date proposal made of three
 * parts, thing, time and place, each of which may be set by the current user or by the other user
 * in userState.target. onCreate inflates the binding, wires every control to a throttled click
 * handler chosen by a byte code, copies initialBody into the working modifyBody and renders it.
 * bindSelections turns modifyBody into highlight styles and visibility and enables sending only
 * when all three parts are ready, while bindPrices redraws price and balance for a multiplier.
 * dismiss unregisters the dialog from the host BaseActivity's pendingTasks set before closing.
 */
package unnamed;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.base.BaseActivity;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.data.entity.UserEntityHelper;
import com.teltezo.aircraft.common.databinding.ViewDialogDateConfirmBinding;
import com.teltezo.aircraft.common.http.request.ModifyDateBody;
import com.teltezo.aircraft.common.http.response.ProductResponse;
import com.teltezo.aircraft.common.views.button.AircraftButton;

import java.text.SimpleDateFormat;
import java.util.Set;

public final class DateConfirmDialog extends BottomSheetDialog implements ViewAware {
    public final TypedFactory dateSource;
    public final ThingSelector thingSelector;
    public final TimeSelector timeSelector;
    public final AddrSelector addrSelector;
    /**
     * Optional starting values, copied into modifyBody in onCreate when not null.
     */
    public final ModifyDateBody initialBody;
    /**
     * Working copy that bindSelections reads; it starts as an empty body from the constructor and
     * is filled from initialBody in onCreate.
     */
    public final ModifyDateBody modifyBody;
    public final ProductResponse product;
    /**
     * Its target is the other user: the target's id decides whether a part counts as set by the
     * other side, and its pronoun fills several texts.
     */
    public final GiftParam userState;
    /**
     * Null until onCreate inflates it.
     */
    public ViewDialogDateConfirmBinding binding;

    public DateConfirmDialog(final Context ctx, final ProductResponse product, final GiftParam user, final TypedFactory dateSource, final ModifyDateBody body, final ThingSelector thingSelector, final TimeSelector timeSelector, final AddrSelector addrSelector) {
        super(ctx);
        this.product = product;
        this.userState = user;
        this.dateSource = dateSource;
        this.initialBody = body;
        this.thingSelector = thingSelector;
        this.timeSelector = timeSelector;
        this.addrSelector = addrSelector;
        this.modifyBody = new ModifyDateBody();
    }

    /**
     * Selected views get the theme stroke and primary text color; unselected ones get the rounded
     * shape tinted with the translucent grey color resource and text color -1, which as an ARGB
     * int is opaque white.
     */
    public static void applySelectedStyle(final AppCompatTextView view, final boolean selected) {
        if (selected) {
            view.setBackgroundResource(R.drawable.shape_stroke_theme_r8);
            // The tint is cleared because the unselected branch sets one; a view switched from
            // unselected to selected would otherwise keep that tint over the stroke drawable.
            view.setBackgroundTintList(null);
            view.setTextColor(view.getContext().getColor(R.color.md_theme_primary));
            return;
        }
        view.setBackgroundResource(R.drawable.shape_radius_8);
        view.setBackgroundTintList(ColorStateUtils.toColorStateList(view.getContext().getColor(R.color.color_33e6e8f2)));
        view.setTextColor(-1);
    }

    /**
     * Redraws prices for a multiplier: the shown total is fee × times, e.g. fee 100 and times 3
     * give 300, and the same total drives the balance color below.
     */
    public final void bindPrices(final ViewDialogDateConfirmBinding binding, final double times) {
        ProductResponse response = product;
        double total = response.getFee() * times;
        // The struck-through old price appears only for a VIP user when the product has a positive
        // VIP fee; it is rawFee × times, e.g. 120 × 3 = 360, shown with the diamond suffix.
        if (UserEntityHelper.isVip(UserSession.currentUser()) && response.getVipFeeRaw() > 0) {
            TextView tvGiftOldPrice = binding.tvGiftOldPrice;
            // OR-ing the flag keeps the view's other paint flags intact.
            tvGiftOldPrice.setPaintFlags(tvGiftOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            binding.tvGiftOldPrice.setVisibility(View.VISIBLE);
            TextFormatter.setFormattedText(new Object[]{StringResources.formatPrice(response.getRawFee() * times, true)}, 1, "%s钻石", binding.tvGiftOldPrice);
            binding.tvGiftPrice.setText(StringResources.formatPrice(total, true));
            binding.tvVipFlag.setVisibility(View.VISIBLE);
        } else {
            binding.tvGiftOldPrice.setVisibility(View.GONE);
            binding.tvVipFlag.setVisibility(View.GONE);
            binding.tvGiftPrice.setText(StringResources.formatPrice(total, true));
        }
        AppCompatTextView tvMoneyValue = binding.tvMoneyValue;
        AppCompatTextView tvGiftValueBonus = binding.tvGiftValueBonus;
        // Unlike the gift price, these two views get the per-unit accept fee and the multiplier
        // rather than the precomputed total.
        CameraHelper.updatePriceView(tvMoneyValue, tvGiftValueBonus, response.getAcceptFee(), times, UserSession.currentUser(),
                UserEntityHelper.getPronoun(userState.target), "", new PriceCallback(this, (byte) 23));
        int rechargeBalance = UserSession.currentUser().getRechargeBalance();
        TextView tvMoney = binding.tvMoney;
        // A zero balance shows the exchange-rate text instead of 0, and the color test below also
        // excludes zero, so a zero balance never gets the highlight color even though it cannot
        // cover the total.
        if (rechargeBalance == 0) {
            tvMoney.setText("1元 = 10钻石");
        } else {
            tvMoney.setText(String.valueOf(UserSession.currentUser().getRechargeBalance()));
        }
        // Highlighted when there is a balance that does not cover the total
        binding.tvMoney.setTextColor(!(UserSession.currentUser().getRechargeBalance() >= total) && UserSession.currentUser().getRechargeBalance() != 0
                ? getContext().getColor(R.color.color_fff74266) : getContext().getColor(R.color.color_e6e6e8f2));
        // Re-registered on every call, with the same 300 ms throttle used for the controls in
        // onCreate.
        ViewClickUtils.setThrottledClick(binding.tvMoney, 300L, new DialogActionHandler3(this, (byte) 2));
    }

    /**
     * Reflects modifyBody into the three self/other style pairs, the three value texts and the
     * send button's enabled state; it only reads the body, so it can be called again after the
     * body changes.
     */
    public final void bindSelections(final ViewDialogDateConfirmBinding p9) {
        final ModifyDateBody body = modifyBody;
        final UserEntity target = this.userState.target;

        // Ownership rule per part: a setter id equal to the target's id highlights Other, one
        // equal to the current user's id highlights Self, and null or any other id clears both.
        // The target check runs first, so if both ids were equal, Other would win.
        final Long thingUser = body.getSetThingUser();
        long targetId = target.getId();
        if (thingUser == null || thingUser.longValue() != targetId) {
            long currentUserId = UserSession.getUserId();
            if (thingUser == null || thingUser.longValue() != currentUserId) {
                applySelectedStyle(p9.tvDateThingSelf, false);
                applySelectedStyle(p9.tvDateThingOther, false);
            } else {
                applySelectedStyle(p9.tvDateThingSelf, true);
                applySelectedStyle(p9.tvDateThingOther, false);
            }
        } else {
            applySelectedStyle(p9.tvDateThingSelf, false);
            applySelectedStyle(p9.tvDateThingOther, true);
        }

        // Same three-way ownership rule as the thing part, applied to the time setter.
        final Long timeUser = body.getSetTimeUser();
        targetId = target.getId();
        if (timeUser == null || timeUser.longValue() != targetId) {
            long currentUserId = UserSession.getUserId();
            if (timeUser == null || timeUser.longValue() != currentUserId) {
                applySelectedStyle(p9.tvDateTimeSelf, false);
                applySelectedStyle(p9.tvDateTimeOther, false);
            } else {
                applySelectedStyle(p9.tvDateTimeSelf, true);
                applySelectedStyle(p9.tvDateTimeOther, false);
            }
        } else {
            applySelectedStyle(p9.tvDateTimeSelf, false);
            applySelectedStyle(p9.tvDateTimeOther, true);
        }

        // Same rule again for the place setter.
        final Long addrUser = body.getSetAddrUser();
        targetId = target.getId();
        if (addrUser == null || addrUser.longValue() != targetId) {
            long currentUserId = UserSession.getUserId();
            if (addrUser == null || addrUser.longValue() != currentUserId) {
                applySelectedStyle(p9.tvDateWhereSelf, false);
                applySelectedStyle(p9.tvDateWhereOther, false);
            } else {
                applySelectedStyle(p9.tvDateWhereSelf, true);
                applySelectedStyle(p9.tvDateWhereOther, false);
            }
        } else {
            applySelectedStyle(p9.tvDateWhereSelf, false);
            applySelectedStyle(p9.tvDateWhereOther, true);
        }

        String setThing = body.getSetThing();
        // A value row is shown only for non-null, non-blank text; setText still runs when the row
        // is hidden.
        p9.tvDateThing.setVisibility(setThing != null && !StringUtils4.isBlank(setThing) ? View.VISIBLE : View.GONE);
        p9.tvDateThing.setText(body.getSetThing());
        String setTime = body.getSetTime();
        p9.tvDateTime.setVisibility(setTime != null && !StringUtils4.isBlank(setTime) ? View.VISIBLE : View.GONE);
        // The displayed time comes from the millisecond value, not from the getSetTime string,
        // formatted with the year pattern; only the row's visibility depends on the string.
        p9.tvDateTime.setText(TimeFormatUtils.format(Long.valueOf(body.getSetTimeMills()), (SimpleDateFormat) TimeFormatUtils.yearFormat.getValue()));
        String setAddr = body.getSetAddr();
        p9.tvDateWhere.setVisibility(setAddr != null && !StringUtils4.isBlank(setAddr) ? View.VISIBLE : View.GONE);
        p9.tvDateWhere.setText(body.getSetAddr());
        // Posted rather than run inline, so it executes later on the UI thread, after the text and
        // visibility changes made in this pass.
        p9.tvDateWhere.post(new DispatchRunnable4(p9, (byte) 13));

        // The self/other choices are only offered while the value itself is hidden
        p9.tvDateThingSelf.setVisibility(p9.tvDateThing.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        p9.tvDateThingOther.setVisibility(p9.tvDateThing.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        p9.tvDateTimeSelf.setVisibility(p9.tvDateTime.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        p9.tvDateTimeOther.setVisibility(p9.tvDateTime.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        p9.tvDateWhereSelf.setVisibility(p9.tvDateWhere.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        p9.tvDateWhereOther.setVisibility(p9.tvDateWhere.getVisibility() != View.VISIBLE ? View.VISIBLE : View.GONE);

        // Each part is ready when the other user sets it, or when the current user has filled it in
        boolean thingReady;
        // A part set by the target is ready even with blank text, one set by the current user
        // needs non-blank text, and an unset part or any other setter id is not ready. Example:
        // thing set by the target and place filled in by the current user, but time owned by the
        // current user with blank text, leaves timeReady false, so sending stays disabled.
        Long thingUser1 = body.getSetThingUser();
        long targetId1 = target.getId();
        if (thingUser1 == null || thingUser1.longValue() != targetId1) {
            Long thingUser2 = body.getSetThingUser();
            long currentUserId = UserSession.getUserId();
            if (thingUser2 != null && thingUser2.longValue() == currentUserId) {
                String setThing1 = body.getSetThing();
                thingReady = setThing1 != null && !StringUtils4.isBlank(setThing1);
            } else {
                thingReady = false;
            }
        } else {
            thingReady = true;
        }

        boolean timeReady;
        Long timeUser1 = body.getSetTimeUser();
        long targetId2 = target.getId();
        if (timeUser1 == null || timeUser1.longValue() != targetId2) {
            Long timeUser2 = body.getSetTimeUser();
            long currentUserId = UserSession.getUserId();
            if (timeUser2 != null && timeUser2.longValue() == currentUserId) {
                String setTime1 = body.getSetTime();
                timeReady = setTime1 != null && !StringUtils4.isBlank(setTime1);
            } else {
                timeReady = false;
            }
        } else {
            timeReady = true;
        }

        boolean addrReady;
        Long addrUser1 = body.getSetAddrUser();
        long targetId3 = target.getId();
        if (addrUser1 == null || addrUser1.longValue() != targetId3) {
            Long addrUser2 = body.getSetAddrUser();
            long currentUserId = UserSession.getUserId();
            if (addrUser2 != null && addrUser2.longValue() == currentUserId) {
                String setAddr1 = body.getSetAddr();
                addrReady = setAddr1 != null && !StringUtils4.isBlank(setAddr1);
            } else {
                addrReady = false;
            }
        } else {
            addrReady = true;
        }

        // Disabled as soon as any one of the three parts is not ready.
        p9.btnSend.setEnabled(thingReady && timeReady && addrReady);
    }

    @Override
    public final void dismiss() {
        // Focus is cleared before the window goes; the host is then looked up from the context,
        // and a host that is not a BaseActivity skips the removal but still dismisses.
        View currentFocus = getCurrentFocus();
        if (currentFocus != null) {
            currentFocus.clearFocus();
        }
        Context context = getContext();
        ComponentActivity hostActivity = ContextActivity.findActivity(context);
        BaseActivity activity;
        if (hostActivity instanceof BaseActivity) {
            activity = (BaseActivity) hostActivity;
        } else {
            activity = null;
        }
        if (activity != null) {
            // A null set is tolerated; removing this instance keeps the host's set from holding
            // the dialog after it closes, and super.dismiss runs last in every case.
            Set<?> showingDialogs = activity.pendingTasks;
            if (showingDialogs != null) {
                showingDialogs.remove(this);
            }
        }
        super.dismiss();
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        ViewDialogDateConfirmBinding inflate = ViewDialogDateConfirmBinding.inflate(getLayoutInflater());
        // The field is assigned right after inflation, before any handler or bind call below that
        // may need it.
        this.binding = inflate;
        AppCompatImageView ivClose = inflate.ivClose;
        final long c = 300L;
        ViewClickUtils.setThrottledClick(ivClose, c, new DialogActionHandler3(this, (byte) 0));
        // Skipping the collapsed state and using the screen height as peek height makes the sheet
        // open at full height rather than partly collapsed.
        getBehavior().setSkipCollapsed(true);
        getBehavior().setPeekHeight(ScreenUtils2.getScreenHeight());
        final Context context = getContext();
        // The host activity's focus is cleared as well; a context without an activity skips this
        // step.
        Activity activity = ContextActivity.findActivity(context);
        if (activity != null) {
            View currentFocus = activity.getCurrentFocus();
            if (currentFocus != null) {
                currentFocus.clearFocus();
            }
        }
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(true);
        setOnDismissListener(new DismissAction(this, (byte) 6));
        final ViewDialogDateConfirmBinding contentView2 = binding;
        TextView tvMoney = contentView2.tvMoney;
        tvMoney.setVisibility(View.VISIBLE);
        final ProductResponse response = product;
        // The gift has a spending requirement that the current fee does not reach
        boolean belowRequirement = GiftRules.isTaskRule(response.getGiftRule()) && response.getFee() < response.getGiftRequireFee();
        AppCompatTextView tvRequire = contentView2.tvRequire;
        Object[] arr = new Object[1];
        arr[0] = UserEntityHelper.getPronoun(userState.target);
        TextFormatter.setFormattedText(arr, 1, "%s的门槛", tvRequire);
        contentView2.tvRequire.setVisibility(belowRequirement ? View.VISIBLE : View.GONE);
        AppCompatTextView tvRequire2 = contentView2.tvRequire;
        // The hint gets its click handler even while hidden.
        ViewClickUtils.setThrottledClick(tvRequire2, c, new DialogActionHandler3(this, (byte) 4));
        AppCompatImageView ivGift = contentView2.ivGift;
        String icon_url = response.getIcon();
        // A null icon URL is passed to the loader as an empty string.
        ImageLoader.load(ivGift, icon_url == null ? "" : icon_url);
        contentView2.timesView.setVisibility(View.VISIBLE);
        // The change listener is attached before setInit and setTimesByRatio, so any change
        // notification those calls make reaches it.
        contentView2.timesView.setOnTimesChanged(new DateDialogAction(this, contentView2, (byte) 7));
        contentView2.timesView.setInit(response.getGiftCount());
        if (belowRequirement) {
            contentView2.timesView.setTimesByRatio(response.getFee(), response.getGiftRequireFee());
        }
        TextFormatter.setFormattedText(new Object[]{UserEntityHelper.getPronoun(userState.target)}, 1, "会向%s发送手机短信提醒", contentView2.tvPhoneTip);
        AppCompatTextView tvDateThing = contentView2.tvDateThing;
        // Each value text gets a BindingAction on the binding, while each self/other choice gets a
        // handler bound to this dialog; the byte code picks which action the handler performs.
        ViewClickUtils.setThrottledClick(tvDateThing, c, new BindingAction(contentView2, (byte) 2));
        AppCompatTextView tvDateThingSelf = contentView2.tvDateThingSelf;
        ViewClickUtils.setThrottledClick(tvDateThingSelf, c, new DateDialogAction(this, contentView2, (byte) 8));
        AppCompatTextView tvDateThingOther = contentView2.tvDateThingOther;
        ViewClickUtils.setThrottledClick(tvDateThingOther, c, new DateDialogAction(this, contentView2, (byte) 0));
        AppCompatTextView tvDateTime = contentView2.tvDateTime;
        ViewClickUtils.setThrottledClick(tvDateTime, c, new BindingAction(contentView2, (byte) 0));
        AppCompatTextView tvDateTimeSelf = contentView2.tvDateTimeSelf;
        ViewClickUtils.setThrottledClick(tvDateTimeSelf, c, new DateDialogAction(this, contentView2, (byte) 1));
        AppCompatTextView tvDateTimeOther = contentView2.tvDateTimeOther;
        ViewClickUtils.setThrottledClick(tvDateTimeOther, c, new DateDialogAction(this, contentView2, (byte) 2));
        AppCompatTextView tvDateWhere = contentView2.tvDateWhere;
        ViewClickUtils.setThrottledClick(tvDateWhere, c, new BindingAction(contentView2, (byte) 1));
        AppCompatTextView tvDateWhereSelf = contentView2.tvDateWhereSelf;
        // Unlike the other Self choices, the place Self choice goes through DialogActionHandler3
        // with code 1 instead of DateDialogAction.
        ViewClickUtils.setThrottledClick(tvDateWhereSelf, c, new DialogActionHandler3(this, (byte) 1));
        AppCompatTextView tvDateWhereOther = contentView2.tvDateWhereOther;
        ViewClickUtils.setThrottledClick(tvDateWhereOther, c, new DateDialogAction(this, contentView2, (byte) 5));
        contentView2.btnSend.setAlphaWhenDisable(true);
        AircraftButton btnSend = contentView2.btnSend;
        ViewClickUtils.setThrottledClick(btnSend, c, new DateDialogAction(this, contentView2, (byte) 6));
        final ModifyDateBody body = initialBody;
        // Without an initial body, modifyBody stays empty and bindSelections is not called here,
        // so the self/other styles and the send button keep their layout state until it runs.
        if (body != null) {
            modifyBody.fill(body);
            bindSelections(contentView2);
        }
        // Observes user data with this dialog as owner, handing the observer the same binding the
        // controls use.
        UserManager.observe(this, new BindingObserver(this, contentView2, (byte) 1));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Window setup is done in onStart, which runs each time the dialog is shown, rather than
        // once in onCreate.
        BottomSheetHelper.setupWindow(this, 0f, 10);
    }
}
