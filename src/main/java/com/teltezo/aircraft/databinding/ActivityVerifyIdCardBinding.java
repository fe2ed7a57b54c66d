/*
 * Binds a form layout holding two edit fields, an AircraftButton, a LinearLayoutCompat container
 * and a TopBar. inflate builds R.layout.activity_verify_id_card under an optional parent and hands
 * the root to bind, which looks up five children by id in order. A missing child is reported to
 * ErrorReporter, and bind returns null instead of throwing, so callers of both bind and inflate
 * must check the result.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.R;
import com.teltezo.aircraft.common.views.button.AircraftButton;
import com.teltezo.aircraft.common.views.toolbar.TopBar;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ActivityVerifyIdCardBinding implements ViewBinding {
  /**
   * The root here is a LinearLayoutCompat, so getRoot and the final cast in bind use that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AircraftButton btnVerify;

  @NonNull
  public final AppCompatEditText etCard;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final LinearLayoutCompat ll1;

  @NonNull
  public final TopBar toolbar;

  private ActivityVerifyIdCardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AircraftButton btnVerify, @NonNull AppCompatEditText etCard,
      @NonNull AppCompatEditText etName, @NonNull LinearLayoutCompat ll1, @NonNull TopBar toolbar) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.etCard = etCard;
    this.etName = etName;
    this.ll1 = ll1;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyIdCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent; attachment happens after inflation so that
   * bind gets the inflated root.
   */
  @NonNull
  public static ActivityVerifyIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_verify_id_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayoutCompat containing all five ids; a view found under one of them
   * with another class throws ClassCastException.
   */
  @NonNull
  public static ActivityVerifyIdCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_verify;
      AircraftButton btnVerify = (AircraftButton) CommonUtils.findChildViewById(id, rootView);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.et_card;
      AppCompatEditText etCard = (AppCompatEditText) CommonUtils.findChildViewById(id, rootView);
      if (etCard == null) {
        break missingId;
      }

      id = R.id.et_name;
      AppCompatEditText etName = (AppCompatEditText) CommonUtils.findChildViewById(id, rootView);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayoutCompat ll1 = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopBar toolbar = (TopBar) CommonUtils.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityVerifyIdCardBinding((LinearLayoutCompat) rootView, btnVerify, etCard,
          etName, ll1, toolbar);
    }
    // Unlike the missing-view handling that throws, this path reports and then returns null, and
    // inflate passes that null on to its caller.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
