/*
 * Binds the activity_friend layout, which holds a top bar, a refresh layout, a RecyclerView and
 * two buttons, to typed fields. inflate creates the tree, adds it to the parent only when asked,
 * and passes its root to bind. bind finds the five children in order, builds the binding once all
 * are present, and otherwise reports the first missing id through ErrorReporter.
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
import com.teltezo.aircraft.common.views.button.AircraftButton;
import com.teltezo.aircraft.common.views.toolbar.TopBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ActivityFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final AircraftButton btnConfirm;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TopBar toolbar;

  private ActivityFriendBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull AircraftButton btnConfirm, @NonNull RecyclerView rvItems,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull TopBar toolbar) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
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
  public static ActivityFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens separately so that bind
    // always receives the layout root.
    View root = inflater.inflate(R.layout.activity_friend, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the constructor to the error path, with id left naming the view that was
    // not found.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = (TextView) CommonUtils.findChildView(id, rootView);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      AircraftButton btnConfirm = (AircraftButton) CommonUtils.findChildView(id, rootView);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.rv_items;
      RecyclerView rvItems = (RecyclerView) CommonUtils.findChildView(id, rootView);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = (SmartRefreshLayout) CommonUtils.findChildView(id, rootView);
      if (srlRefresh == null) {
        break missingId;
      }

      // toolbar is checked last, so it is reported only when the other four views exist.
      id = R.id.toolbar;
      TopBar toolbar = (TopBar) CommonUtils.findChildView(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws ClassCastException if the layout's top
      // view has another type.
      return new ActivityFriendBinding((ConstraintLayout) rootView, btnCancel, btnConfirm, rvItems,
          srlRefresh, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the int id into its package:type/entry name for the message.
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // The caller gets null rather than a binding when any view is missing.
    return null;
  }
}
