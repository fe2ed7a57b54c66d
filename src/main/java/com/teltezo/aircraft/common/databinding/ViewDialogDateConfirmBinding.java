/*
 * Inflates or wraps a dialog layout and exposes thirty-three views from it as public final fields,
 * including custom AircraftButton, TimesView and ScrollNumberView widgets. Both inflate overloads
 * build the tree from R.layout.view_dialog_date_confirm and pass its root to bind. bind resolves
 * thirty-two children by id, one after another, and takes the remaining field, clRootDialog,
 * directly from the root. Only when every lookup succeeds does it call the private constructor.
 * Otherwise it reports the first missing id's resource name and returns null, so callers of either
 * inflate must handle null.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.views.button.AircraftButton;
import com.teltezo.aircraft.common.views.text.ScrollNumberView;
import com.teltezo.aircraft.common.views.text.TimesView;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

/**
 * Built only by bind through the private constructor, which is reached after all thirty-two
 * lookups found a view, so every field of an instance is non-null.
 */
public final class ViewDialogDateConfirmBinding implements ViewBinding {
    /**
     * Same object as clRootDialog, since bind passes the root both as this value and as that
     * field.
     */
    private final ConstraintLayout rootView;

    public final AppCompatImageView bgBlur;

    /**
     * Typed as the custom AircraftButton; bind casts the view found under btn_send to this class,
     * so a different class there throws ClassCastException.
     */
    public final AircraftButton btnSend;

    public final ConstraintLayout clPrice;

    /**
     * Not looked up by id: bind assigns the root itself, so this field and getRoot() return one
     * and the same ConstraintLayout.
     */
    public final ConstraintLayout clRootDialog;

    public final AppCompatImageView ivClose;

    public final AppCompatImageView ivGift;

    public final LinearLayoutCompat llAction;

    public final LinearLayoutCompat llPrice;

    public final NestedScrollView nsvScroll;

    /**
     * Custom TimesView, cast in bind like the other typed children; the layout must declare this
     * exact class, or a subclass of it, under times_view.
     */
    public final TimesView timesView;

    /**
     * Declared as TextView rather than AppCompatTextView, so bind's cast accepts any TextView
     * under tv_addr_title; tvTip and tvTipSend follow the same rule.
     */
    public final TextView tvAddrTitle;

    public final AppCompatTextView tvDateThing;

    public final AppCompatTextView tvDateThingOther;

    public final AppCompatTextView tvDateThingSelf;

    public final AppCompatTextView tvDateTime;

    public final AppCompatTextView tvDateTimeOther;

    public final AppCompatTextView tvDateTimeSelf;

    public final AppCompatTextView tvDateWhere;

    public final AppCompatTextView tvDateWhereOther;

    public final AppCompatTextView tvDateWhereSelf;

    public final AppCompatTextView tvGiftName;

    public final AppCompatTextView tvGiftOldPrice;

    /**
     * Typed as the custom ScrollNumberView even though its id follows the tv_ pattern of the text
     * fields; the cast in bind requires that class under tv_gift_price.
     */
    public final ScrollNumberView tvGiftPrice;

    public final AppCompatTextView tvGiftPriceUnit;

    public final AppCompatTextView tvGiftValueBonus;

    public final AppCompatTextView tvMoney;

    public final AppCompatTextView tvMoneyValue;

    public final AppCompatTextView tvPhoneTip;

    public final AppCompatTextView tvRequire;

    public final TextView tvTip;

    public final TextView tvTipSend;

    public final AppCompatTextView tvVipFlag;

    /**
     * Held as a plain View with no cast in bind, so any view class is accepted under v_divider.
     */
    public final View vDivider;

    private ViewDialogDateConfirmBinding(ConstraintLayout rootView,
            AppCompatImageView bgBlur, AircraftButton btnSend,
            ConstraintLayout clPrice, ConstraintLayout clRootDialog,
            AppCompatImageView ivClose, AppCompatImageView ivGift,
            LinearLayoutCompat llAction, LinearLayoutCompat llPrice,
            NestedScrollView nsvScroll, TimesView timesView,
            TextView tvAddrTitle, AppCompatTextView tvDateThing,
            AppCompatTextView tvDateThingOther, AppCompatTextView tvDateThingSelf,
            AppCompatTextView tvDateTime, AppCompatTextView tvDateTimeOther,
            AppCompatTextView tvDateTimeSelf, AppCompatTextView tvDateWhere,
            AppCompatTextView tvDateWhereOther,
            AppCompatTextView tvDateWhereSelf, AppCompatTextView tvGiftName,
            AppCompatTextView tvGiftOldPrice, ScrollNumberView tvGiftPrice,
            AppCompatTextView tvGiftPriceUnit,
            AppCompatTextView tvGiftValueBonus, AppCompatTextView tvMoney,
            AppCompatTextView tvMoneyValue, AppCompatTextView tvPhoneTip,
            AppCompatTextView tvRequire, TextView tvTip,
            TextView tvTipSend, AppCompatTextView tvVipFlag,
            View vDivider) {
        this.rootView = rootView;
        this.bgBlur = bgBlur;
        this.btnSend = btnSend;
        this.clPrice = clPrice;
        this.clRootDialog = clRootDialog;
        this.ivClose = ivClose;
        this.ivGift = ivGift;
        this.llAction = llAction;
        this.llPrice = llPrice;
        this.nsvScroll = nsvScroll;
        this.timesView = timesView;
        this.tvAddrTitle = tvAddrTitle;
        this.tvDateThing = tvDateThing;
        this.tvDateThingOther = tvDateThingOther;
        this.tvDateThingSelf = tvDateThingSelf;
        this.tvDateTime = tvDateTime;
        this.tvDateTimeOther = tvDateTimeOther;
        this.tvDateTimeSelf = tvDateTimeSelf;
        this.tvDateWhere = tvDateWhere;
        this.tvDateWhereOther = tvDateWhereOther;
        this.tvDateWhereSelf = tvDateWhereSelf;
        this.tvGiftName = tvGiftName;
        this.tvGiftOldPrice = tvGiftOldPrice;
        this.tvGiftPrice = tvGiftPrice;
        this.tvGiftPriceUnit = tvGiftPriceUnit;
        this.tvGiftValueBonus = tvGiftValueBonus;
        this.tvMoney = tvMoney;
        this.tvMoneyValue = tvMoneyValue;
        this.tvPhoneTip = tvPhoneTip;
        this.tvRequire = tvRequire;
        this.tvTip = tvTip;
        this.tvTipSend = tvTipSend;
        this.tvVipFlag = tvVipFlag;
        this.vDivider = vDivider;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ViewDialogDateConfirmBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and no attach, so the root is inflated without a container's
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    public static ViewDialogDateConfirmBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the call returns the layout root instead of the parent,
        // while a non-null parent still supplies LayoutParams. Attaching is done by hand below, so
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.view_dialog_date_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Returns null if bind finds a missing child; with attachToParent true the root has
        // already been added to the parent by then.
        return bind(root);
    }

    public static ViewDialogDateConfirmBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each step stores its id in id before searching, and the first null result breaks past
        // the constructor with id still naming that view. Lookups run in the order below, so if
        // both iv_close and v_divider are absent, only iv_close is reported.
        missingId: {
            id = R.id.bg_blur;
            // The cast is applied before the null check; null casts without error, but a found
            // view of the wrong class throws ClassCastException instead of reaching the report
            // path.
            AppCompatImageView bgBlur = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
            if (bgBlur == null) {
                break missingId;
            }

            id = R.id.btn_send;
            AircraftButton btnSend = (AircraftButton) CommonUtils.findChildViewById(id, rootView);
            if (btnSend == null) {
                break missingId;
            }

            id = R.id.cl_price;
            ConstraintLayout clPrice = (ConstraintLayout) CommonUtils.findChildViewById(id, rootView);
            if (clPrice == null) {
                break missingId;
            }

            // The root cast runs here, before the remaining lookups, so a root that is not a
            // ConstraintLayout throws ClassCastException even if later children are missing. It
            // needs no null check and leaves id unchanged.
            ConstraintLayout clRootDialog = (ConstraintLayout) rootView;

            id = R.id.iv_close;
            AppCompatImageView ivClose = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_gift;
            AppCompatImageView ivGift = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
            if (ivGift == null) {
                break missingId;
            }

            id = R.id.ll_action;
            LinearLayoutCompat llAction = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
            if (llAction == null) {
                break missingId;
            }

            id = R.id.ll_price;
            LinearLayoutCompat llPrice = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
            if (llPrice == null) {
                break missingId;
            }

            id = R.id.nsv_scroll;
            NestedScrollView nsvScroll = (NestedScrollView) CommonUtils.findChildViewById(id, rootView);
            if (nsvScroll == null) {
                break missingId;
            }

            id = R.id.times_view;
            // Custom view lookup: the cast requires TimesView under times_view, unlike the generic
            // View lookups that accept any class.
            TimesView timesView = (TimesView) CommonUtils.findChildViewById(id, rootView);
            if (timesView == null) {
                break missingId;
            }

            id = R.id.tv_addr_title;
            TextView tvAddrTitle = (TextView) CommonUtils.findChildViewById(id, rootView);
            if (tvAddrTitle == null) {
                break missingId;
            }

            id = R.id.tv_date_thing;
            AppCompatTextView tvDateThing = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
            if (tvDateThing == null) {
                break missingId;
            }

            id = R.id.tv_date_thing_other;
            AppCompatTextView tvDateThingOther = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
            if (tvDateThingOther == null) {
                break missingId;
            }

            id = R.id.tv_date_thing_self;
            AppCompatTextView tvDateThingSelf = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
            if (tvDateThingSelf == null) {
                break missingId;
            }

            id = R.id.tv_date_time;
            AppCompatTextView tvDateTime = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
            if (tvDateTime == null) {
                break missingId;
            }

            id = R.id.tv_date_time_other;
            AppCompatTextView tvDateTimeOther = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
            if (tvDateTimeOther == null) {
                break missingId;
            }

            id = R.id.tv_date_time_self;
            AppCompatTextView tvDateTimeSelf = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
            if (tvDateTimeSelf == null) {
                break missingId;
            }

            id = R.id.tv_date_where;
            AppCompatTextView tvDateWhere = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
            if (tvDateWhere == null) {
                break missingId;
            }

            id = R.id.tv_date_where_other;
            AppCompatTextView tvDateWhereOther = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
            if (tvDateWhereOther == null) {
                break missingId;
            }

            id = R.id.tv_date_where_self;
            AppCompatTextView tvDateWhereSelf = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
            if (tvDateWhereSelf == null) {
                break missingId;
            }

            id = R.id.tv_gift_name;
            AppCompatTextView tvGiftName = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
            if (tvGiftName == null) {
                break missingId;
            }

            id = R.id.tv_gift_old_price;
            AppCompatTextView tvGiftOldPrice = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
            if (tvGiftOldPrice == null) {
                break missingId;
            }

            id = R.id.tv_gift_price;
            // ScrollNumberView cast: a plain text view placed under tv_gift_price would throw
            // ClassCastException here rather than being reported as missing.
            ScrollNumberView tvGiftPrice = (ScrollNumberView) CommonUtils.findChildViewById(id, rootView);
            if (tvGiftPrice == null) {
                break missingId;
            }

            id = R.id.tv_gift_price_unit;
            AppCompatTextView tvGiftPriceUnit = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
            if (tvGiftPriceUnit == null) {
                break missingId;
            }

            id = R.id.tv_gift_value_bonus;
            AppCompatTextView tvGiftValueBonus = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
            if (tvGiftValueBonus == null) {
                break missingId;
            }

            id = R.id.tv_money;
            AppCompatTextView tvMoney = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_money_value;
            AppCompatTextView tvMoneyValue = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
            if (tvMoneyValue == null) {
                break missingId;
            }

            id = R.id.tv_phone_tip;
            AppCompatTextView tvPhoneTip = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
            if (tvPhoneTip == null) {
                break missingId;
            }

            id = R.id.tv_require;
            AppCompatTextView tvRequire = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
            if (tvRequire == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            // Cast to the plain TextView type, so any TextView subclass placed under tv_tip
            // passes.
            TextView tvTip = (TextView) CommonUtils.findChildViewById(id, rootView);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.tv_tip_send;
            TextView tvTipSend = (TextView) CommonUtils.findChildViewById(id, rootView);
            if (tvTipSend == null) {
                break missingId;
            }

            id = R.id.tv_vip_flag;
            AppCompatTextView tvVipFlag = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
            if (tvVipFlag == null) {
                break missingId;
            }

            id = R.id.v_divider;
            // Last lookup, with no cast; once it succeeds, every id has been found and
            // construction follows.
            View vDivider = CommonUtils.findChildViewById(id, rootView);
            if (vDivider == null) {
                break missingId;
            }

            // rootView is passed twice, cast once more here as the root field and already held as
            // clRootDialog, which keeps the two references identical.
            return new ViewDialogDateConfirmBinding((ConstraintLayout) rootView, bgBlur, btnSend,
                    clPrice, clRootDialog, ivClose, ivGift, llAction, llPrice, nsvScroll, timesView,
                    tvAddrTitle, tvDateThing, tvDateThingOther, tvDateThingSelf, tvDateTime,
                    tvDateTimeOther, tvDateTimeSelf, tvDateWhere, tvDateWhereOther, tvDateWhereSelf,
                    tvGiftName, tvGiftOldPrice, tvGiftPrice, tvGiftPriceUnit, tvGiftValueBonus,
                    tvMoney, tvMoneyValue, tvPhoneTip, tvRequire, tvTip, tvTipSend, tvVipFlag,
                    vDivider);
        }
        // getResourceName expands the failing id to its full package:type/entry name for the
        // report message; the method then returns null instead of a binding.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
