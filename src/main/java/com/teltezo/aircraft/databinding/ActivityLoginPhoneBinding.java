/*
 * Binds the activity_login_phone layout: a form with two edit fields, three checkboxes, a toolbar,
 * a login button and several text views. inflate builds the tree from the layout and passes its
 * root to bind. bind resolves seventeen required children by ID in the order the fields are
 * declared. It builds the binding only when every lookup succeeds. Otherwise it reports the first
 * missing ID and returns null. Callers get views already cast to their widget types, so a layout
 * change that alters a child's type surfaces as a ClassCastException inside bind.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.R;
import com.teltezo.aircraft.common.views.button.AircraftButton;
import com.teltezo.aircraft.common.views.checkbox.AircraftCheckBox;
import com.teltezo.aircraft.common.views.toolbar.TopBar;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ActivityLoginPhoneBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AircraftButton btnLogin;

  @NonNull
  public final ConstraintLayout clForm;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatEditText etVerify;

  @NonNull
  public final AircraftCheckBox ivCheckbox;

  @NonNull
  public final AircraftCheckBox ivCheckboxEn;

  @NonNull
  public final AircraftCheckBox ivCheckboxEn2;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final TopBar toolbar;

  @NonNull
  public final AppCompatTextView tvCode;

  @NonNull
  public final TextView tvResetPhone;

  @NonNull
  public final AppCompatTextView tvRule;

  @NonNull
  public final AppCompatTextView tvRuleEn;

  @NonNull
  public final AppCompatTextView tvRuleEn2;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final AppCompatTextView tvVerify;

  @NonNull
  public final View vDividerSend;

  /**
   * Private, so bind is the only way to build a binding. Arguments must follow this order; several
   * neighbours share a type (four AppCompatEditText and AircraftCheckBox pairs, five
   * AppCompatTextView), so a swap still compiles.
   */
  private ActivityLoginPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AircraftButton btnLogin, @NonNull ConstraintLayout clForm,
      @NonNull AppCompatEditText etPhone, @NonNull AppCompatEditText etVerify,
      @NonNull AircraftCheckBox ivCheckbox, @NonNull AircraftCheckBox ivCheckboxEn,
      @NonNull AircraftCheckBox ivCheckboxEn2, @NonNull AppCompatImageView ivLogo,
      @NonNull TopBar toolbar, @NonNull AppCompatTextView tvCode, @NonNull TextView tvResetPhone,
      @NonNull AppCompatTextView tvRule, @NonNull AppCompatTextView tvRuleEn,
      @NonNull AppCompatTextView tvRuleEn2, @NonNull AppCompatTextView tvTip,
      @NonNull AppCompatTextView tvVerify, @NonNull View vDividerSend) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.clForm = clForm;
    this.etPhone = etPhone;
    this.etVerify = etVerify;
    this.ivCheckbox = ivCheckbox;
    this.ivCheckboxEn = ivCheckboxEn;
    this.ivCheckboxEn2 = ivCheckboxEn2;
    this.ivLogo = ivLogo;
    this.toolbar = toolbar;
    this.tvCode = tvCode;
    this.tvResetPhone = tvResetPhone;
    this.tvRule = tvRule;
    this.tvRuleEn = tvRuleEn;
    this.tvRuleEn2 = tvRuleEn2;
    this.tvTip = tvTip;
    this.tvVerify = tvVerify;
    this.vDividerSend = vDividerSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attachToRoot stays false, and attaching is done
    // by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom, and id is set before each one. The first null result breaks out
    // with id still holding that view's ID. For example, if btn_login, cl_form and et_phone are
    // found but et_verify is absent, id is R.id.et_verify and the thirteen later lookups never
    // run.
    missingId: {
      id = R.id.btn_login;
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

      id = R.id.iv_checkbox;
      AircraftCheckBox ivCheckbox = (AircraftCheckBox) CommonUtils.findChildViewById(id, rootView);
      if (ivCheckbox == null) {
        break missingId;
      }

      // The three checkboxes are looked up as separate IDs. All three must exist in the layout
      // even if only one is shown at a time.
      id = R.id.iv_checkbox_en;
      AircraftCheckBox ivCheckboxEn = (AircraftCheckBox) CommonUtils.findChildViewById(id, rootView);
      if (ivCheckboxEn == null) {
        break missingId;
      }

      id = R.id.iv_checkbox_en_2;
      AircraftCheckBox ivCheckboxEn2 = (AircraftCheckBox) CommonUtils.findChildViewById(id, rootView);
      if (ivCheckboxEn2 == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivLogo == null) {
        break missingId;
      }

      // The toolbar ID here is resolved within this root only. The same ID in another layout does
      // not interfere.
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

      // Held as a plain TextView, unlike its AppCompatTextView neighbours. Its cast therefore
      // accepts any TextView subclass.
      id = R.id.tv_reset_phone;
      TextView tvResetPhone = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvResetPhone == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      AppCompatTextView tvRule = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_rule_en;
      AppCompatTextView tvRuleEn = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvRuleEn == null) {
        break missingId;
      }

      id = R.id.tv_rule_en_2;
      AppCompatTextView tvRuleEn2 = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvRuleEn2 == null) {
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
      // No cast is applied, so the divider can be any View type in the layout.
      View vDividerSend = CommonUtils.findChildViewById(id, rootView);
      if (vDividerSend == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null views. The root cast still
      // requires a ConstraintLayout top element.
      return new ActivityLoginPhoneBinding((ConstraintLayout) rootView, btnLogin, clForm, etPhone,
          etVerify, ivCheckbox, ivCheckboxEn, ivCheckboxEn2, ivLogo, toolbar, tvCode, tvResetPhone,
          tvRule, tvRuleEn, tvRuleEn2, tvTip, tvVerify, vDividerSend);
    }
    // getResourceName converts the ID left by the break into its full resource name for the
    // report.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
