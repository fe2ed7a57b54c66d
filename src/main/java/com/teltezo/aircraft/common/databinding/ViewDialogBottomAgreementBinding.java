/*
 * Wraps the view_dialog_bottom_agreement layout, exposing a go button of the AircraftButton type
 * and rule and title text views. Both inflate overloads build the layout detached, optionally add
 * it to parent, and bind its root. bind checks btn_go, tv_rule and tv_title in that order, reports
 * the first missing one and returns null.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.views.button.AircraftButton;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ViewDialogBottomAgreementBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * bind casts the view found for btn_go to AircraftButton, so the layout must declare that type
   * there or a ClassCastException is thrown.
   */
  public final AircraftButton btnGo;

  public final AppCompatTextView tvRule;

  public final AppCompatTextView tvTitle;

  private ViewDialogBottomAgreementBinding(ConstraintLayout rootView,
      AircraftButton btnGo, AppCompatTextView tvRule,
      AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.tvRule = tvRule;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewDialogBottomAgreementBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewDialogBottomAgreementBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is this layout's root, which bind casts
    // to ConstraintLayout.
    View root = inflater.inflate(R.layout.view_dialog_bottom_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewDialogBottomAgreementBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.btn_go;
      AircraftButton btnGo = (AircraftButton) CommonUtils.findChildViewById(id, rootView);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      AppCompatTextView tvRule = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewDialogBottomAgreementBinding((ConstraintLayout) rootView, btnGo, tvRule,
          tvTitle);
    }
    // If tv_rule is the first absent child, the message names tv_rule and tv_title is not looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
