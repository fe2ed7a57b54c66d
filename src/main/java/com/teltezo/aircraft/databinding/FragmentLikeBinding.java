/*
 * Binds the fragment_like layout, giving typed access to a filter row, an item RecyclerView inside
 * a SmartRefreshLayout, an unread text and a gift-view text. inflate builds the tree and passes
 * the root to bind, which resolves the five children by id and either returns a complete binding
 * or reports the first missing id and returns null.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class FragmentLikeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout llViewFilter;

  @NonNull
  public final RecyclerView rvItems;

  /**
   * Found through the same R.id.srl_refresh constant as in fragment_journey_page, because R.id
   * values belong to a name and not to one layout.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvUnread;

  @NonNull
  public final TextView tvViewByGift;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private FragmentLikeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llViewFilter, @NonNull RecyclerView rvItems,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull TextView tvUnread,
      @NonNull TextView tvViewByGift) {
    this.rootView = rootView;
    this.llViewFilter = llViewFilter;
    this.rvItems = rvItems;
    this.srlRefresh = srlRefresh;
    this.tvUnread = tvUnread;
    this.tvViewByGift = tvViewByGift;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, parent may be null; with true it must be non-null because addView
   * is called on it.
   */
  @NonNull
  public static FragmentLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves llViewFilter, rvItems, srlRefresh, tvUnread and tvViewByGift in that order, so when
   * several are absent the report names the first of them.
   */
  public static FragmentLikeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the failure path can name the missing view.
    int id;
    missingId: {
      id = R.id.ll_view_filter;
      ConstraintLayout llViewFilter = (ConstraintLayout) CommonUtils.findChildViewById(id, rootView);
      if (llViewFilter == null) {
        break missingId;
      }

      id = R.id.rv_items;
      RecyclerView rvItems = (RecyclerView) CommonUtils.findChildViewById(id, rootView);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = (SmartRefreshLayout) CommonUtils.findChildViewById(id, rootView);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tv_unread;
      TextView tvUnread = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvUnread == null) {
        break missingId;
      }

      id = R.id.tv_view_by_gift;
      TextView tvViewByGift = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvViewByGift == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all five lookups succeed.
      return new FragmentLikeBinding((ConstraintLayout) rootView, llViewFilter, rvItems, srlRefresh,
          tvUnread, tvViewByGift);
    }
    // Example: with rv_items absent, id still holds R.id.rv_items, so the message names rv_items
    // even if later views are also missing.
    ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
