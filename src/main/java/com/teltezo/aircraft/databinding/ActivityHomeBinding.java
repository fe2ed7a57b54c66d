/*
 * Binds R.layout.activity_home to typed fields. inflate inflates the layout and passes its root to
 * bind, which finds six required children by ID, casts the root to ConstraintLayout and builds the
 * binding through the private constructor, and getRoot returns that root. If any lookup yields
 * null, bind stops there, reports the missing ID's resource name through ErrorReporter.report and
 * returns null.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.teltezo.aircraft.R;
import com.teltezo.aircraft.common.views.notification.AppNotificationBar;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNav;

  /**
   * A nested ConstraintLayout found under the root, and a separate view from rootView even though
   * both share that type.
   */
  @NonNull
  public final ConstraintLayout clTip;

  @NonNull
  public final AppCompatImageView ivCamera;

  @NonNull
  public final AppCompatImageView ivTip;

  @NonNull
  public final AppNotificationBar notificationBar;

  @NonNull
  public final ViewPager2 vpContent;

  /**
   * Stores the references as given; bind calls it only once every lookup has returned non-null.
   */
  private ActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNav, @NonNull ConstraintLayout clTip,
      @NonNull AppCompatImageView ivCamera, @NonNull AppCompatImageView ivTip,
      @NonNull AppNotificationBar notificationBar, @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.clTip = clTip;
    this.ivCamera = ivCamera;
    this.ivTip = ivTip;
    this.notificationBar = notificationBar;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout's root and not parent.
    // Attachment, when asked for, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing, keeping its ID for the report.
    int id;
    // A successful pass returns from inside this block. Each break jumps to the error path after
    // it, with id set to the lookup that failed.
    missingId: {
      // Lookups run from bottom_nav to vp_content in the order written, so if notification_bar and
      // iv_tip are both missing, iv_tip is reported.
      id = R.id.bottom_nav;
      BottomNavigationView bottomNav = (BottomNavigationView) CommonUtils.findChildViewById(id, rootView);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.cl_tip;
      ConstraintLayout clTip = (ConstraintLayout) CommonUtils.findChildViewById(id, rootView);
      if (clTip == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      AppCompatImageView ivCamera = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      AppCompatImageView ivTip = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.notification_bar;
      AppNotificationBar notificationBar = (AppNotificationBar) CommonUtils.findChildViewById(id, rootView);
      if (notificationBar == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager2 vpContent = (ViewPager2) CommonUtils.findChildViewById(id, rootView);
      if (vpContent == null) {
        break missingId;
      }

      // clTip and rootView are both ConstraintLayout, so swapping them in this call would still
      // compile; the argument order must match the constructor's parameters.
      return new ActivityHomeBinding((ConstraintLayout) rootView, bottomNav, clTip, ivCamera, ivTip,
          notificationBar, vpContent);
    }
    // Converts the failed integer id into its resource name so the report is readable.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
