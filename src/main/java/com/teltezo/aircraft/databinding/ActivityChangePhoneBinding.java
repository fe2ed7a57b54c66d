/*
 * Binds the views of the activity_change_phone layout to typed fields, so screen code reaches each
 * view without its own lookups. Either inflate overload builds the layout and hands its root to
 * bind. bind looks up ten required child views in a fixed order and constructs the binding only
 * when every lookup returns a view. On the first failed lookup, bind stops, turns the failing id
 * into its resource name and passes a message to ErrorReporter. The fields are final and set once
 * in the private constructor, so a binding keeps pointing at the view tree it was made from.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.R;
import com.teltezo.aircraft.common.views.button.AircraftButton;
import com.teltezo.aircraft.common.views.option.info.UserInformationItem;
import com.teltezo.aircraft.common.views.toolbar.TopBar;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class ActivityChangePhoneBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the view passed to bind, cast to
   * LinearLayoutCompat, not a looked-up child.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AircraftButton btnLogin;

  @NonNull
  public final ConstraintLayout clForm;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatEditText etVerify;

  @NonNull
  public final UserInformationItem infoCurrent;

  @NonNull
  public final TopBar toolbar;

  @NonNull
  public final AppCompatTextView tvCode;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final AppCompatTextView tvVerify;

  @NonNull
  public final View vDividerSend;

  /**
   * Private, so bind is the only path to an instance, and bind calls it only after all ten lookups
   * have returned non-null views.
   */
  private ActivityChangePhoneBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AircraftButton btnLogin, @NonNull ConstraintLayout clForm,
      @NonNull AppCompatEditText etPhone, @NonNull AppCompatEditText etVerify,
      @NonNull UserInformationItem infoCurrent, @NonNull TopBar toolbar,
      @NonNull AppCompatTextView tvCode, @NonNull AppCompatTextView tvTip,
      @NonNull AppCompatTextView tvVerify, @NonNull View vDividerSend) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.clForm = clForm;
    this.etPhone = etPhone;
    this.etVerify = etVerify;
    this.infoCurrent = infoCurrent;
    this.toolbar = toolbar;
    this.tvCode = tvCode;
    this.tvTip = tvTip;
    this.tvVerify = tvVerify;
    this.vDividerSend = vDividerSend;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself rather than the parent;
    // parent only supplies layout params until the optional addView below.
    View root = inflater.inflate(R.layout.activity_change_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btn_login;
      // A null result means this id was not found under rootView; the cast assumes the layout
      // declares the view with this type, otherwise ClassCastException is thrown before the null
      // check.
      AircraftButton btnLogin = (AircraftButton) CommonUtils.findChildViewById(id, rootView);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cl_form;
      ConstraintLayout clForm = (ConstraintLayout) CommonUtils.findChildViewById(id, rootView);
      if (clForm == null) {
        break missingId;
      }

      id = R.id.et_phone;
      AppCompatEditText etPhone = (AppCompatEditText) CommonUtils.findChildViewById(id, rootView);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_verify;
      AppCompatEditText etVerify = (AppCompatEditText) CommonUtils.findChildViewById(id, rootView);
      if (etVerify == null) {
        break missingId;
      }

      id = R.id.info_current;
      UserInformationItem infoCurrent = (UserInformationItem) CommonUtils.findChildViewById(id, rootView);
      if (infoCurrent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopBar toolbar = (TopBar) CommonUtils.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_code;
      AppCompatTextView tvCode = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      AppCompatTextView tvTip = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_verify;
      AppCompatTextView tvVerify = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvVerify == null) {
        break missingId;
      }

      id = R.id.v_divider_send;
      // Kept as a plain View, so no cast is needed and any view type under this id is accepted.
      View vDividerSend = CommonUtils.findChildViewById(id, rootView);
      if (vDividerSend == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; a root of any other type
      // throws ClassCastException here.
      return new ActivityChangePhoneBinding((LinearLayoutCompat) rootView, btnLogin, clForm,
          etPhone, etVerify, infoCurrent, toolbar, tvCode, tvTip, tvVerify, vDividerSend);
    }
    // id still holds the id whose lookup failed, because each success overwrites it before the
    // next check. The name takes the package:type/entry form, for example
    // com.teltezo.aircraft:id/et_phone.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported: if et_phone and tv_tip are both absent, the block
    // exits at et_phone and tv_tip is never looked up.
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
