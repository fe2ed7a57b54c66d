/*
 * Binds the view_dialog_bottom_rechagre layout and holds references to its recharge button,
 * subscribe text button, close icon, title, tip and coin texts, two LinearLayoutCompat groups, a
 * RecyclerView of coin entries and a divider. Both inflate overloads end in bind, which looks up
 * the eleven children by id in a fixed order. The binding is built only when all of them are
 * present. The root ConstraintLayout is stored twice, as rootView and as clRootDialog. A missing
 * child is reported by resource name through ErrorReporter, and null is returned.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.views.button.AircraftButton;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ViewDialogBottomRechagreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the project's AircraftButton. The cast in bind requires the btn_recharge element to
   * be that class or a subclass.
   */
  @NonNull
  public final AircraftButton btnRecharge;

  @NonNull
  public final AppCompatTextView btnSubscribeSale;

  /**
   * Not a separate child: bind passes the root here, so this is identical to getRoot().
   */
  @NonNull
  public final ConstraintLayout clRootDialog;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final LinearLayoutCompat llCoin;

  @NonNull
  public final RecyclerView rvCoin;

  @NonNull
  public final AppCompatTextView tvCoin;

  @NonNull
  public final AppCompatTextView tvCoinNeed;

  /**
   * Declared as plain TextView, unlike the other texts, so tv_tip may be any TextView subclass.
   */
  @NonNull
  public final TextView tvTip;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vDivider;

  private ViewDialogBottomRechagreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AircraftButton btnRecharge, @NonNull AppCompatTextView btnSubscribeSale,
      @NonNull ConstraintLayout clRootDialog, @NonNull AppCompatImageView ivClose,
      @NonNull LinearLayoutCompat llBottom, @NonNull LinearLayoutCompat llCoin,
      @NonNull RecyclerView rvCoin, @NonNull AppCompatTextView tvCoin,
      @NonNull AppCompatTextView tvCoinNeed, @NonNull TextView tvTip,
      @NonNull AppCompatTextView tvTitle, @NonNull View vDivider) {
    this.rootView = rootView;
    this.btnRecharge = btnRecharge;
    this.btnSubscribeSale = btnSubscribeSale;
    this.clRootDialog = clRootDialog;
    this.ivClose = ivClose;
    this.llBottom = llBottom;
    this.llCoin = llCoin;
    this.rvCoin = rvCoin;
    this.tvCoin = tvCoin;
    this.tvCoinNeed = tvCoinNeed;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogBottomRechagreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogBottomRechagreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root. The parent, when given, only
    // supplies layout params until the addView below.
    View root = inflater.inflate(R.layout.view_dialog_bottom_rechagre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first null, so only the first missing id is reported even if several are
   * absent. For example, if both ll_coin and tv_tip were missing, only ll_coin is named.
   */
  public static ViewDialogBottomRechagreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_recharge;
      AircraftButton btnRecharge = (AircraftButton) CommonUtils.findChildViewById(id, rootView);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.btn_subscribe_sale;
      AppCompatTextView btnSubscribeSale = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (btnSubscribeSale == null) {
        break missingId;
      }

      // The cast is placed after btn_subscribe_sale's lookup. A root that is not a
      // ConstraintLayout throws ClassCastException here rather than being reported.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.iv_close;
      AppCompatImageView ivClose = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayoutCompat llBottom = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_coin;
      LinearLayoutCompat llCoin = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (llCoin == null) {
        break missingId;
      }

      id = R.id.rv_coin;
      RecyclerView rvCoin = (RecyclerView) CommonUtils.findChildViewById(id, rootView);
      if (rvCoin == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      AppCompatTextView tvCoin = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_coin_need;
      AppCompatTextView tvCoinNeed = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvCoinNeed == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = CommonUtils.findChildViewById(id, rootView);
      if (vDivider == null) {
        break missingId;
      }

      // rootView_ appears twice, filling rootView and clRootDialog. The argument order must match
      // the constructor's parameter order: several neighbouring parameters share the
      // AppCompatTextView type, so a swap would still compile but bind the wrong views.
      return new ViewDialogBottomRechagreBinding(rootView_, btnRecharge, btnSubscribeSale, rootView_,
          ivClose, llBottom, llCoin, rvCoin, tvCoin, tvCoinNeed, tvTip, tvTitle, vDivider);
    }
    // id holds the failed lookup's id at this point.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
