/*
 * Binds the view_input_gift_special layout, whose root is a ConstraintLayout, to fifteen typed
 * child fields. The inflate overloads create the view tree and hand it to bind. bind resolves each
 * child in a fixed order and builds the binding only after all of them are found. If one is
 * missing, it reports that ID's resource name and returns null.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.views.pag.PagAnimationView;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ViewInputGiftSpecialBinding implements ViewBinding {
  /**
   * Private root, reachable only through getRoot; bind casts the incoming view to
   * ConstraintLayout, so any other root class throws.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper that other views are constrained to; it draws nothing
   * itself, but bind still requires it to be present.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatTextView btn1;

  @NonNull
  public final AppCompatTextView btn2;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  /**
   * Named like an image view but typed as PagAnimationView, so the cast in bind fails if iv_gift
   * in this layout is an ordinary image view.
   */
  @NonNull
  public final PagAnimationView ivGift;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvGiftName;

  @NonNull
  public final AppCompatTextView tvGiftTitle;

  @NonNull
  public final AppCompatTextView tvGiftValueBonus;

  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final AppCompatTextView tvMoneyValue;

  @NonNull
  public final AppCompatTextView tvVip;

  /**
   * Private so that only bind, after checking every ID, can create an instance; fields receive
   * references, not copies.
   */
  private ViewInputGiftSpecialBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull AppCompatTextView btn1, @NonNull AppCompatTextView btn2,
      @NonNull AppCompatTextView btnCancel, @NonNull View divider1, @NonNull View divider2,
      @NonNull View divider3, @NonNull PagAnimationView ivGift, @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvGiftName, @NonNull AppCompatTextView tvGiftTitle,
      @NonNull AppCompatTextView tvGiftValueBonus, @NonNull AppCompatTextView tvMoney,
      @NonNull AppCompatTextView tvMoneyValue, @NonNull AppCompatTextView tvVip) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btnCancel = btnCancel;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.ivGift = ivGift;
    this.tvDesc = tvDesc;
    this.tvGiftName = tvGiftName;
    this.tvGiftTitle = tvGiftTitle;
    this.tvGiftValueBonus = tvGiftValueBonus;
    this.tvMoney = tvMoney;
    this.tvMoneyValue = tvMoneyValue;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewInputGiftSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewInputGiftSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout's own root; a non-null
    // parent still supplies layout params, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.view_input_gift_special, parent, false);
    // A true flag needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewInputGiftSpecialBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing ID is reported.
    int id;
    // Breaking out of this labeled block skips the return and lands on the reporting code, which
    // is the only path that yields null.
    missingId: {
      // id is updated before each lookup so the code after the block knows which view was not
      // found.
      id = R.id.barrier;
      // Casting happens before the null test, so a wrong view class raises ClassCastException
      // rather than a missing-ID report.
      Barrier barrier = (Barrier) CommonUtils.findChildViewById(id, rootView);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_1;
      AppCompatTextView btn1 = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn_2;
      AppCompatTextView btn2 = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      AppCompatTextView btnCancel = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.divider_1;
      // Dividers are plain View fields, so no cast can fail here; only an absent view stops the
      // binding.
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

      id = R.id.iv_gift;
      PagAnimationView ivGift = (PagAnimationView) CommonUtils.findChildViewById(id, rootView);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      AppCompatTextView tvGiftName = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvGiftName == null) {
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

      id = R.id.tv_vip;
      AppCompatTextView tvVip = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvVip == null) {
        break missingId;
      }

      // Runs only after all fifteen lookups succeed, so no field of the new binding is null.
      return new ViewInputGiftSpecialBinding((ConstraintLayout) rootView, barrier, btn1, btn2,
          btnCancel, divider1, divider2, divider3, ivGift, tvDesc, tvGiftName, tvGiftTitle,
          tvGiftValueBonus, tvMoney, tvMoneyValue, tvVip);
    }
    // Example: if tv_desc is missing, the eight lookups before it succeed, id equals R.id.tv_desc
    // at the break, and the reported text ends with id/tv_desc.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
