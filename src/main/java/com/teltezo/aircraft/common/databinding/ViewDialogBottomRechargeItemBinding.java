/*
 * Binds the view_dialog_bottom_recharge_item layout, a ConstraintLayout root with three text views
 * for a coin value, a money amount and a sale label. bind casts the root, then looks up the three
 * texts by id in order. The first one missing is reported by resource name through ErrorReporter
 * and bind returns null. Otherwise the root fills both rootView and clRootItem.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ViewDialogBottomRechargeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root, because bind passes the root view for both.
   */
  @NonNull
  public final ConstraintLayout clRootItem;

  @NonNull
  public final AppCompatTextView tvCoinValue;

  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final AppCompatTextView tvSale;

  private ViewDialogBottomRechargeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRootItem, @NonNull AppCompatTextView tvCoinValue,
      @NonNull AppCompatTextView tvMoney, @NonNull AppCompatTextView tvSale) {
    this.rootView = rootView;
    this.clRootItem = clRootItem;
    this.tvCoinValue = tvCoinValue;
    this.tvMoney = tvMoney;
    this.tvSale = tvSale;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogBottomRechargeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogBottomRechargeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_dialog_bottom_recharge_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewDialogBottomRechargeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a wrong root type throws ClassCastException
      // immediately and never reaches the report below.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.tv_coin_value;
      AppCompatTextView tvCoinValue = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvCoinValue == null) {
        break missingId;
      }

      id = R.id.tv_money;
      AppCompatTextView tvMoney = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_sale;
      AppCompatTextView tvSale = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvSale == null) {
        break missingId;
      }

      // tvCoinValue, tvMoney and tvSale are all AppCompatTextView, so their positions here must
      // match the constructor's parameter order; a swap would compile and bind the wrong views.
      return new ViewDialogBottomRechargeItemBinding(rootView_, rootView_, tvCoinValue, tvMoney,
          tvSale);
    }
    // For example, when tv_money is absent and tv_coin_value passed, id equals R.id.tv_money and
    // that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
