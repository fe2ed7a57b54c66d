/*
 * Binds the view_input_gift_small layout to typed final fields, so callers reach its thirty-three
 * child views without repeated lookups. Either inflate overload builds the view tree and passes it
 * to bind. bind finds each child by ID and casts it to its declared type. Only when every lookup
 * succeeds does it create the binding through the private constructor. When a child is absent,
 * bind reports the resource name of the first missing ID and returns null instead of a binding, so
 * callers holding an already inflated view can also call bind directly.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.views.text.ScrollNumberView;
import com.teltezo.aircraft.common.views.text.TimesView;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ViewInputGiftSmallBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot; bind casts the
   * view it receives to ConstraintLayout, so a root of any other class fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a ConstraintLayout rather than a text view, so its visible label is reached
   * through the separate btnCreate1Text field below.
   */
  @NonNull
  public final ConstraintLayout btnCreate1;

  @NonNull
  public final AppCompatTextView btnCreate1Text;

  @NonNull
  public final AppCompatTextView btnCreate2;

  @NonNull
  public final AppCompatTextView btnCreate3;

  @NonNull
  public final LinearLayoutCompat btnNormalHor;

  @NonNull
  public final AppCompatTextView btnNormalHorCancel;

  @NonNull
  public final AppCompatTextView btnNormalHorDone;

  @NonNull
  public final ConstraintLayout clCreateAction;

  @NonNull
  public final ConstraintLayout clNormalAction;

  @NonNull
  public final ConstraintLayout clPrice;

  /**
   * The four divider fields are typed as plain View, so bind assigns them without a cast and
   * accepts any view class under those IDs.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View dividerH;

  /**
   * The only editable widget in this binding; the field refers to the live view, so text read from
   * it is whatever the user has typed at that moment.
   */
  @NonNull
  public final AppCompatEditText etMyWx;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility applies to every view
   * it references in the layout XML.
   */
  @NonNull
  public final Group groupInfo;

  @NonNull
  public final AppCompatImageView ivGift;

  @NonNull
  public final LinearLayoutCompat llPrice;

  @NonNull
  public final LinearLayoutCompat llWx;

  @NonNull
  public final TimesView timesView;

  @NonNull
  public final AppCompatTextView tvGiftName;

  @NonNull
  public final AppCompatTextView tvGiftOldPrice;

  /**
   * Typed as ScrollNumberView rather than a text view, so the cast in bind fails if the layout
   * places a different class under tv_gift_price.
   */
  @NonNull
  public final ScrollNumberView tvGiftPrice;

  @NonNull
  public final AppCompatTextView tvGiftPriceUnit;

  @NonNull
  public final AppCompatTextView tvGiftTitle;

  @NonNull
  public final AppCompatTextView tvGiftValueBonus;

  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final AppCompatTextView tvMoneyValue;

  @NonNull
  public final AppCompatTextView tvPhoneTip;

  @NonNull
  public final AppCompatTextView tvRequire;

  @NonNull
  public final AppCompatTextView tvVipFlag;

  @NonNull
  public final AppCompatTextView tvVipKeyCount;

  /**
   * Declared as plain TextView, so the cast in bind accepts any TextView subclass here, unlike the
   * AppCompatTextView fields.
   */
  @NonNull
  public final TextView tvWxTip;

  private ViewInputGiftSmallBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnCreate1,
      @NonNull AppCompatTextView btnCreate1Text,
      @NonNull AppCompatTextView btnCreate2,
      @NonNull AppCompatTextView btnCreate3,
      @NonNull LinearLayoutCompat btnNormalHor,
      @NonNull AppCompatTextView btnNormalHorCancel,
      @NonNull AppCompatTextView btnNormalHorDone,
      @NonNull ConstraintLayout clCreateAction,
      @NonNull ConstraintLayout clNormalAction,
      @NonNull ConstraintLayout clPrice,
      @NonNull View divider1,
      @NonNull View divider2,
      @NonNull View divider3,
      @NonNull View dividerH,
      @NonNull AppCompatEditText etMyWx,
      @NonNull Group groupInfo,
      @NonNull AppCompatImageView ivGift,
      @NonNull LinearLayoutCompat llPrice,
      @NonNull LinearLayoutCompat llWx,
      @NonNull TimesView timesView,
      @NonNull AppCompatTextView tvGiftName,
      @NonNull AppCompatTextView tvGiftOldPrice,
      @NonNull ScrollNumberView tvGiftPrice,
      @NonNull AppCompatTextView tvGiftPriceUnit,
      @NonNull AppCompatTextView tvGiftTitle,
      @NonNull AppCompatTextView tvGiftValueBonus,
      @NonNull AppCompatTextView tvMoney,
      @NonNull AppCompatTextView tvMoneyValue,
      @NonNull AppCompatTextView tvPhoneTip,
      @NonNull AppCompatTextView tvRequire,
      @NonNull AppCompatTextView tvVipFlag,
      @NonNull AppCompatTextView tvVipKeyCount,
      @NonNull TextView tvWxTip) {
    this.rootView = rootView;
    this.btnCreate1 = btnCreate1;
    this.btnCreate1Text = btnCreate1Text;
    this.btnCreate2 = btnCreate2;
    this.btnCreate3 = btnCreate3;
    this.btnNormalHor = btnNormalHor;
    this.btnNormalHorCancel = btnNormalHorCancel;
    this.btnNormalHorDone = btnNormalHorDone;
    this.clCreateAction = clCreateAction;
    this.clNormalAction = clNormalAction;
    this.clPrice = clPrice;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.dividerH = dividerH;
    this.etMyWx = etMyWx;
    this.groupInfo = groupInfo;
    this.ivGift = ivGift;
    this.llPrice = llPrice;
    this.llWx = llWx;
    this.timesView = timesView;
    this.tvGiftName = tvGiftName;
    this.tvGiftOldPrice = tvGiftOldPrice;
    this.tvGiftPrice = tvGiftPrice;
    this.tvGiftPriceUnit = tvGiftPriceUnit;
    this.tvGiftTitle = tvGiftTitle;
    this.tvGiftValueBonus = tvGiftValueBonus;
    this.tvMoney = tvMoney;
    this.tvMoneyValue = tvMoneyValue;
    this.tvPhoneTip = tvPhoneTip;
    this.tvRequire = tvRequire;
    this.tvVipFlag = tvVipFlag;
    this.tvVipKeyCount = tvVipKeyCount;
    this.tvWxTip = tvWxTip;
  }

  /**
   * Returns the same root view that bind received, not a copy, so changes made through the fields
   * show up in this view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a parent and stays detached until
   * the caller adds it somewhere.
   */
  public static ViewInputGiftSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewInputGiftSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching: a non-null parent is still
    // used to build the root's layout params, and adding by hand below keeps root pointing at the
    // inflated view rather than at the parent.
    View root = inflater.inflate(R.layout.view_input_gift_small, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind returns null on a missing child, this overload can return null too, even after
    // the view was already added to parent.
    return bind(root);
  }

  /**
   * Validates the whole tree before building anything: a binding comes back only if all
   * thirty-three IDs resolve, so callers must be ready for a null result.
   */
  public static ViewInputGiftSmallBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing ID is reported.
    int id;
    // Labeled block used as a forward jump: each failed lookup breaks out to the reporting code
    // after the block, and the block can only finish normally through the return at its end.
    missingId: {
      // Setting id before each lookup is what lets the code after the block name the failed view;
      // IDs are tried in alphabetical order, which decides which one is reported when several are
      // missing.
      id = R.id.btn_create_1;
      // The cast runs before the null check, so a view of the wrong class under this ID throws
      // ClassCastException instead of being reported as missing.
      ConstraintLayout btnCreate1 = (ConstraintLayout) CommonUtils.findChildViewById(id, rootView);
      if (btnCreate1 == null) {
        break missingId;
      }

      id = R.id.btn_create_1_text;
      AppCompatTextView btnCreate1Text = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (btnCreate1Text == null) {
        break missingId;
      }

      id = R.id.btn_create_2;
      AppCompatTextView btnCreate2 = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (btnCreate2 == null) {
        break missingId;
      }

      id = R.id.btn_create_3;
      AppCompatTextView btnCreate3 = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (btnCreate3 == null) {
        break missingId;
      }

      id = R.id.btn_normal_hor;
      LinearLayoutCompat btnNormalHor = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (btnNormalHor == null) {
        break missingId;
      }

      id = R.id.btn_normal_hor_cancel;
      AppCompatTextView btnNormalHorCancel = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (btnNormalHorCancel == null) {
        break missingId;
      }

      id = R.id.btn_normal_hor_done;
      AppCompatTextView btnNormalHorDone = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (btnNormalHorDone == null) {
        break missingId;
      }

      id = R.id.cl_create_action;
      ConstraintLayout clCreateAction = (ConstraintLayout) CommonUtils.findChildViewById(id, rootView);
      if (clCreateAction == null) {
        break missingId;
      }

      id = R.id.cl_normal_action;
      ConstraintLayout clNormalAction = (ConstraintLayout) CommonUtils.findChildViewById(id, rootView);
      if (clNormalAction == null) {
        break missingId;
      }

      id = R.id.cl_price;
      ConstraintLayout clPrice = (ConstraintLayout) CommonUtils.findChildViewById(id, rootView);
      if (clPrice == null) {
        break missingId;
      }

      id = R.id.divider_1;
      // No cast for the dividers, so only their absence can stop the binding here.
      View divider1 = CommonUtils.findChildViewById(id, rootView);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = CommonUtils.findChildViewById(id, rootView);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider_3;
      View divider3 = CommonUtils.findChildViewById(id, rootView);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider_h;
      View dividerH = CommonUtils.findChildViewById(id, rootView);
      if (dividerH == null) {
        break missingId;
      }

      id = R.id.et_my_wx;
      AppCompatEditText etMyWx = (AppCompatEditText) CommonUtils.findChildViewById(id, rootView);
      if (etMyWx == null) {
        break missingId;
      }

      id = R.id.group_info;
      Group groupInfo = (Group) CommonUtils.findChildViewById(id, rootView);
      if (groupInfo == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      AppCompatImageView ivGift = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayoutCompat llPrice = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      LinearLayoutCompat llWx = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.times_view;
      TimesView timesView = (TimesView) CommonUtils.findChildViewById(id, rootView);
      if (timesView == null) {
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
      ScrollNumberView tvGiftPrice = (ScrollNumberView) CommonUtils.findChildViewById(id, rootView);
      if (tvGiftPrice == null) {
        break missingId;
      }

      id = R.id.tv_gift_price_unit;
      AppCompatTextView tvGiftPriceUnit = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvGiftPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_gift_title;
      AppCompatTextView tvGiftTitle = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvGiftTitle == null) {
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

      id = R.id.tv_vip_flag;
      AppCompatTextView tvVipFlag = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvVipFlag == null) {
        break missingId;
      }

      id = R.id.tv_vip_key_count;
      AppCompatTextView tvVipKeyCount = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvVipKeyCount == null) {
        break missingId;
      }

      id = R.id.tv_wx_tip;
      TextView tvWxTip = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvWxTip == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root is cast to ConstraintLayout at this
      // point, after every child has been found.
      return new ViewInputGiftSmallBinding((ConstraintLayout) rootView, btnCreate1,
          btnCreate1Text, btnCreate2, btnCreate3, btnNormalHor, btnNormalHorCancel,
          btnNormalHorDone, clCreateAction, clNormalAction, clPrice, divider1, divider2,
          divider3, dividerH, etMyWx, groupInfo, ivGift, llPrice, llWx, timesView, tvGiftName,
          tvGiftOldPrice, tvGiftPrice, tvGiftPriceUnit, tvGiftTitle, tvGiftValueBonus, tvMoney,
          tvMoneyValue, tvPhoneTip, tvRequire, tvVipFlag, tvVipKeyCount, tvWxTip);
    }
    // id still holds the ID of the failed lookup. Example: if tv_gift_price is absent, the
    // twenty-two lookups before it succeed, id is set to R.id.tv_gift_price, the break lands here,
    // and getResourceName yields a name of the form package:id/tv_gift_price for the message.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // Reached once ErrorReporter.report returns, so the caller receives null rather than a partly
    // built binding.
    return null;
  }
}
