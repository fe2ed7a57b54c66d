package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

/**
 * Holds typed references to the seven child views of the view_input_city layout, whose root must
 * be a ConstraintLayout. The layout has a title, separate city and country edit fields, cancel and
 * done text views, and two dividers. Both inflate methods end in bind, which can also be called on
 * an existing view. bind looks up each child by id in a fixed order and constructs the binding
 * only when all seven are present; otherwise it reports the first missing id by name and returns
 * null.
 */
public final class ViewInputCityBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout, which is the type getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnDone;

  @NonNull
  public final View dividerH;

  @NonNull
  public final View dividerV;

  @NonNull
  public final AppCompatEditText etCity;

  @NonNull
  public final AppCompatEditText etCountry;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so every instance is built by bind with all seven views found.
   */
  private ViewInputCityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnDone,
      @NonNull View dividerH, @NonNull View dividerV, @NonNull AppCompatEditText etCity,
      @NonNull AppCompatEditText etCountry, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.dividerH = dividerH;
    this.dividerV = dividerV;
    this.etCity = etCity;
    this.etCountry = etCountry;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInputCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInputCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root, not the parent, while a non-null parent
    // still shapes its layout params. addView then attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_input_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInputCityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the written order, and the first null breaks out with id holding that view's
    // id. No later view is checked.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatTextView btnCancel = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_done;
      AppCompatTextView btnDone = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.divider_h;
      // divider_h and divider_v are kept as plain View, so any view class under these ids passes.
      View dividerH = CommonUtils.findChildViewById(id, rootView);
      if (dividerH == null) {
        break missingId;
      }

      id = R.id.divider_v;
      View dividerV = CommonUtils.findChildViewById(id, rootView);
      if (dividerV == null) {
        break missingId;
      }

      id = R.id.et_city;
      // et_city and et_country must both be AppCompatEditText, or these casts throw
      // ClassCastException.
      AppCompatEditText etCity = (AppCompatEditText) CommonUtils.findChildViewById(id, rootView);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.et_country;
      AppCompatEditText etCountry = (AppCompatEditText) CommonUtils.findChildViewById(id, rootView);
      if (etCountry == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. A root that is not a ConstraintLayout makes
      // this cast throw.
      return new ViewInputCityBinding((ConstraintLayout) rootView, btnCancel, btnDone, dividerH,
          dividerV, etCity, etCountry, tvTitle);
    }
    // The resource name comes in package:id/entry form, for instance ending in :id/et_country when
    // that field was the one not found.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // After the report, null is returned in place of a binding.
    return null;
  }
}
