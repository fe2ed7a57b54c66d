/*
 * Binds the three child views of the activity_high_cert_info layout to public fields over a
 * ConstraintLayout root. These are a certificate container, a swipe-refresh layout and a top bar.
 * inflate builds the layout and delegates to bind, which checks each view in order and returns
 * null after reporting the first one that is missing.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.R;
import com.teltezo.aircraft.common.views.toolbar.TopBar;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ActivityHighCertInfoBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LinearLayoutCompat llCertContainer;

  public final SwipeRefreshLayout srlRefresh;

  public final TopBar toolbar;

  private ActivityHighCertInfoBinding(ConstraintLayout rootView,
      LinearLayoutCompat llCertContainer, SwipeRefreshLayout srlRefresh,
      TopBar toolbar) {
    this.rootView = rootView;
    this.llCertContainer = llCertContainer;
    this.srlRefresh = srlRefresh;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityHighCertInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityHighCertInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root, which bind casts; addView
    // attaches it afterwards when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_high_cert_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is ll_cert_container, srl_refresh, then toolbar; only the first absent one is
   * reported, and the method returns null instead of throwing.
   */
  public static ActivityHighCertInfoBinding bind(View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.ll_cert_container;
      LinearLayoutCompat llCertContainer = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (llCertContainer == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SwipeRefreshLayout srlRefresh = (SwipeRefreshLayout) CommonUtils.findChildViewById(id, rootView);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopBar toolbar = (TopBar) CommonUtils.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityHighCertInfoBinding((ConstraintLayout) rootView, llCertContainer,
          srlRefresh, toolbar);
    }
    // id holds the ID of the failed lookup here, since each break comes right after that ID is
    // assigned.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
