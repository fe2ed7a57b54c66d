/*
 * Gives typed access to the view_bottom_vip_btn layout, an AircraftButton and an AppCompatTextView
 * under a ConstraintLayout root. Use inflate to create the layout and optionally add it to a
 * parent, or bind when the root already exists. bind checks R.id.btn_vip before R.id.tv_text, so
 * when both are absent the report names btn_vip.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.views.button.AircraftButton;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ViewBottomVipBtnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AircraftButton btnVip;

  @NonNull
  public final AppCompatTextView tvText;

  private ViewBottomVipBtnBinding(@NonNull ConstraintLayout rootView,
      @NonNull AircraftButton btnVip, @NonNull AppCompatTextView tvText) {
    this.rootView = rootView;
    this.btnVip = btnVip;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomVipBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload returns a detached root, and the caller has to add getRoot to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomVipBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_bottom_vip_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomVipBtnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_vip;
      // A view with R.id.btn_vip that is not an AircraftButton fails at this cast with
      // ClassCastException instead of being reported as missing.
      AircraftButton btnVip = (AircraftButton) CommonUtils.findChildViewById(id, rootView);
      if (btnVip == null) {
        break missingId;
      }

      id = R.id.tv_text;
      AppCompatTextView tvText = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvText == null) {
        break missingId;
      }

      // Both children must be found before the binding exists, so btnVip and tvText are never left
      // unset.
      return new ViewBottomVipBtnBinding((ConstraintLayout) rootView, btnVip, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
