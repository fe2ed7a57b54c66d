/*
 * Binds the fragment_journey_page layout, giving typed access to an add button, a gift-view row
 * with its image and text, a RecyclerView and a SmartRefreshLayout under a ConstraintLayout root.
 * inflate builds the tree and passes its root to bind, which resolves all six children by id. If
 * any is absent, bind reports the first missing id and returns null instead of a partial binding.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class FragmentJourneyPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnAdd;

  @NonNull
  public final AppCompatImageView ivViewByGift;

  @NonNull
  public final ConstraintLayout llViewByGift;

  @NonNull
  public final RecyclerView rvTravel;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvViewByGift;

  /**
   * Private; only bind constructs, and only with six non-null children.
   */
  private FragmentJourneyPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnAdd, @NonNull AppCompatImageView ivViewByGift,
      @NonNull ConstraintLayout llViewByGift, @NonNull RecyclerView rvTravel,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull TextView tvViewByGift) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.ivViewByGift = ivViewByGift;
    this.llViewByGift = llViewByGift;
    this.rvTravel = rvTravel;
    this.srlRefresh = srlRefresh;
    this.tvViewByGift = tvViewByGift;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJourneyPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it after inflation.
   */
  @NonNull
  public static FragmentJourneyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_journey_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first null; a child present under the right id but
   * of another type throws ClassCastException at its cast.
   */
  public static FragmentJourneyPageBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the failure path can name the missing view.
    int id;
    missingId: {
      id = R.id.btn_add;
      AppCompatImageView btnAdd = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.iv_view_by_gift;
      AppCompatImageView ivViewByGift = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivViewByGift == null) {
        break missingId;
      }

      id = R.id.ll_view_by_gift;
      ConstraintLayout llViewByGift = (ConstraintLayout) CommonUtils.findChildViewById(id, rootView);
      if (llViewByGift == null) {
        break missingId;
      }

      id = R.id.rv_travel;
      RecyclerView rvTravel = (RecyclerView) CommonUtils.findChildViewById(id, rootView);
      if (rvTravel == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      // This cast needs the layout to use exactly the com.scwang.smart.refresh.layout
      // SmartRefreshLayout type.
      SmartRefreshLayout srlRefresh = (SmartRefreshLayout) CommonUtils.findChildViewById(id, rootView);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tv_view_by_gift;
      TextView tvViewByGift = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvViewByGift == null) {
        break missingId;
      }

      // The root is cast only here, after all children are found, so a root that is not a
      // ConstraintLayout is detected last.
      return new FragmentJourneyPageBinding((ConstraintLayout) rootView, btnAdd, ivViewByGift,
          llViewByGift, rvTravel, srlRefresh, tvViewByGift);
    }
    // Example: if tv_view_by_gift is absent, id still holds R.id.tv_view_by_gift when the report
    // message is built from its resource name.
    ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
