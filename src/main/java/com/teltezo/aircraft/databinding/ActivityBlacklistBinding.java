/*
 * Gives typed access to the three named children of the activity_blacklist layout, a RecyclerView,
 * a SmartRefreshLayout and a TopBar, together with the ConstraintLayout root. inflate creates the
 * view tree and passes it to bind. bind builds the binding only when all three IDs are found;
 * otherwise it reports the first missing ID and returns null.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.R;
import com.teltezo.aircraft.common.views.toolbar.TopBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class ActivityBlacklistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvItems;

  /**
   * The cast in bind throws ClassCastException if the view under srl_refresh is not a
   * SmartRefreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TopBar toolbar;

  private ActivityBlacklistBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvItems, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull TopBar toolbar) {
    this.rootView = rootView;
    this.rvItems = rvItems;
    this.srlRefresh = srlRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given to the inflater only so it can build layout params. If attaching is asked
    // for, it is done by hand below, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_blacklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlacklistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked in the order rv_items, srl_refresh, toolbar. For example, if rv_items is found but
      // srl_refresh is not, id still holds R.id.srl_refresh when the block is left, and the report
      // names srl_refresh.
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

      id = R.id.toolbar;
      TopBar toolbar = (TopBar) CommonUtils.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast without a check, so bind accepts only a ConstraintLayout root.
      return new ActivityBlacklistBinding((ConstraintLayout) rootView, rvItems, srlRefresh,
          toolbar);
    }
    ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
