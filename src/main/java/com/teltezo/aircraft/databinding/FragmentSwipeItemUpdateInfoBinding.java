/*
 * Binds the fragment_swipe_item_update_info layout: a FrameLayout root holding an upload button
 * and a name text view. Both inflate overloads pass the inflated root to bind. bind finds
 * btn_upload and then tv_name, and reports the resource name of the first one not found.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.R;
import com.teltezo.aircraft.common.views.button.AircraftButton;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class FragmentSwipeItemUpdateInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AircraftButton btnUpload;

  @NonNull
  public final AppCompatTextView tvName;

  private FragmentSwipeItemUpdateInfoBinding(@NonNull FrameLayout rootView,
      @NonNull AircraftButton btnUpload, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.btnUpload = btnUpload;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwipeItemUpdateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwipeItemUpdateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_swipe_item_update_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwipeItemUpdateInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_upload;
      // Cast to the project's AircraftButton, so the view with this ID has to be that type.
      AircraftButton btnUpload = (AircraftButton) CommonUtils.findChildViewById(id, rootView);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, which the layout's top element must be.
      return new FragmentSwipeItemUpdateInfoBinding((FrameLayout) rootView, btnUpload, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // Null is returned here only when ErrorReporter.report returns.
    return null;
  }
}
