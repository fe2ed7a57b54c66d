/*
 * Binds the view_dialog_membership_products layout: a ScrollView root holding a title, a close
 * icon, a product RecyclerView, an award row with its text, an agreement text and a subscribe
 * button. Callers get an instance either from inflate, which creates the root, or from bind on an
 * existing view. bind resolves the seven children by id in the order btn_subscribe, iv_close,
 * ll_award, rv_products, tv_agreement, tv_award, tv_title, and gives up at the first missing one.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.R;
import com.teltezo.aircraft.common.views.button.AircraftButton;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class ViewDialogMembershipProductsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as the app's own button class, so the layout must declare btn_subscribe with that class
   * or the cast in bind fails.
   */
  @NonNull
  public final AircraftButton btnSubscribe;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llAward;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final AppCompatTextView tvAgreement;

  @NonNull
  public final AppCompatTextView tvAward;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ViewDialogMembershipProductsBinding(@NonNull ScrollView rootView,
      @NonNull AircraftButton btnSubscribe, @NonNull AppCompatImageView ivClose,
      @NonNull LinearLayout llAward, @NonNull RecyclerView rvProducts,
      @NonNull AppCompatTextView tvAgreement, @NonNull AppCompatTextView tvAward,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnSubscribe = btnSubscribe;
    this.ivClose = ivClose;
    this.llAward = llAward;
    this.rvProducts = rvProducts;
    this.tvAgreement = tvAgreement;
    this.tvAward = tvAward;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogMembershipProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogMembershipProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, while attaching happens only through the explicit addView,
    // so with attachToParent false a null parent is accepted.
    View root = inflater.inflate(R.layout.view_dialog_membership_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogMembershipProductsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, when a lookup yields null and the block is
    // left, the report below names that view. For example, a missing rv_products ends the scan
    // before tv_agreement, tv_award and tv_title are looked up.
    missingId: {
      id = R.id.btn_subscribe;
      AircraftButton btnSubscribe = (AircraftButton) CommonUtils.findChildViewById(id, rootView);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_award;
      LinearLayout llAward = (LinearLayout) CommonUtils.findChildViewById(id, rootView);
      if (llAward == null) {
        break missingId;
      }

      id = R.id.rv_products;
      RecyclerView rvProducts = (RecyclerView) CommonUtils.findChildViewById(id, rootView);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      AppCompatTextView tvAgreement = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_award;
      AppCompatTextView tvAward = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvAward == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned views; the root must be a ScrollView for the
      // cast to succeed.
      return new ViewDialogMembershipProductsBinding((ScrollView) rootView, btnSubscribe, ivClose,
          llAward, rvProducts, tvAgreement, tvAward, tvTitle);
    }
    // The message joins a fixed prefix with the resource name of the id that failed; null is then
    // returned in place of a binding.
    ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
