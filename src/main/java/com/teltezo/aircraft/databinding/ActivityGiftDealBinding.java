/*
 * Holds the four child views of the gift deal layout. inflate builds R.layout.activity_gift_deal
 * and passes its root to bind, which resolves cl_fill_photo, rv_items, toolbar and tv_coin_total
 * in that order and only then builds the holder, so every field of a built instance is non-null. A
 * missing view stops the lookups at that point, its resource name goes to ErrorReporter.report,
 * and bind then returns null.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.R;
import com.teltezo.aircraft.common.views.toolbar.TopBar;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class ActivityGiftDealBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat clFillPhoto;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TopBar toolbar;

  @NonNull
  public final TextView tvCoinTotal;

  /**
   * Private, so only bind calls it, after the four null checks; arguments must follow this
   * parameter order.
   */
  private ActivityGiftDealBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat clFillPhoto, @NonNull RecyclerView rvItems,
      @NonNull TopBar toolbar, @NonNull TextView tvCoinTotal) {
    this.rootView = rootView;
    this.clFillPhoto = clFillPhoto;
    this.rvItems = rvItems;
    this.toolbar = toolbar;
    this.tvCoinTotal = tvCoinTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout parameters are generated for it; attaching is done
    // separately so that bind receives the inflated root rather than parent.
    View root = inflater.inflate(R.layout.activity_gift_deal, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityGiftDealBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // For example, if toolbar is missing, cl_fill_photo and rv_items resolve, id holds
    // R.id.toolbar at the break, tv_coin_total is never looked up, and the report names toolbar.
    missingId: {
      id = R.id.cl_fill_photo;
      LinearLayoutCompat clFillPhoto = CommonUtils.findChildViewById(id, rootView);
      if (clFillPhoto == null) {
        break missingId;
      }

      id = R.id.rv_items;
      RecyclerView rvItems = CommonUtils.findChildViewById(id, rootView);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopBar toolbar = CommonUtils.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_coin_total;
      TextView tvCoinTotal = CommonUtils.findChildViewById(id, rootView);
      if (tvCoinTotal == null) {
        break missingId;
      }

      // No type test precedes the cast, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityGiftDealBinding((ConstraintLayout) rootView, clFillPhoto, rvItems, toolbar,
          tvCoinTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
