/*
 * Binds the activity_gallery layout, a top bar over a ViewPager2, to typed fields. inflate builds
 * the tree, attaches it only on request, and passes the root to bind. bind looks up the two
 * children through CommonUtils.findChildViewById in order. If either is missing, it reports the
 * resource name and then throws instead of returning.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.teltezo.aircraft.R;
import com.teltezo.aircraft.common.views.toolbar.TopBar;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ActivityGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TopBar toolbar;

  @NonNull
  public final ViewPager2 vpImage;

  private ActivityGalleryBinding(@NonNull ConstraintLayout rootView, @NonNull TopBar toolbar,
      @NonNull ViewPager2 vpImage) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.vpImage = vpImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gallery, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalleryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      // If toolbar is missing, vp_image is never looked up and toolbar is the id reported.
      TopBar toolbar = (TopBar) CommonUtils.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vp_image;
      ViewPager2 vpImage = (ViewPager2) CommonUtils.findChildViewById(id, rootView);
      if (vpImage == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a different root type throws ClassCastException.
      return new ActivityGalleryBinding((ConstraintLayout) rootView, toolbar, vpImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // The report runs before the throw, so the missing id is passed to ErrorReporter even though
    // the caller only sees the NullPointerException with the same message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
