/*
 * Binds the city input layout: inflate creates the tree and hands the root to bind, which uses the
 * root as clInputCity and then requires five children in order (start and end labels, their values
 * and a divider) before building a holder of final fields. Unlike the bindings that return null,
 * this one reports a missing child and then throws a NullPointerException, so a normal return
 * always carries every view.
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

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ViewDialogBottomCityPageInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clInputCity;

  @NonNull
  public final AppCompatTextView tvEnd;

  @NonNull
  public final AppCompatTextView tvEndValue;

  @NonNull
  public final AppCompatTextView tvStart;

  @NonNull
  public final AppCompatTextView tvStartValue;

  @NonNull
  public final View vDivider;

  private ViewDialogBottomCityPageInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInputCity, @NonNull AppCompatTextView tvEnd,
      @NonNull AppCompatTextView tvEndValue, @NonNull AppCompatTextView tvStart,
      @NonNull AppCompatTextView tvStartValue, @NonNull View vDivider) {
    this.rootView = rootView;
    this.clInputCity = clInputCity;
    this.tvEnd = tvEnd;
    this.tvEndValue = tvEndValue;
    this.tvStart = tvStart;
    this.tvStartValue = tvStartValue;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogBottomCityPageInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogBottomCityPageInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; the explicit addView afterwards
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_dialog_bottom_city_page_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogBottomCityPageInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is the clInputCity container; it is not looked up, so it sets no id and
      // cannot fail except on the cast.
      ConstraintLayout clInputCity = (ConstraintLayout) rootView;

      id = R.id.tv_end;
      AppCompatTextView tvEnd = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_end_value;
      AppCompatTextView tvEndValue = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvEndValue == null) {
        break missingId;
      }

      id = R.id.tv_start;
      AppCompatTextView tvStart = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_start_value;
      AppCompatTextView tvStartValue = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvStartValue == null) {
        break missingId;
      }

      id = R.id.v_divider;
      // Kept as a plain View with no cast, so any view type carrying the v_divider id satisfies
      // the lookup.
      View vDivider = CommonUtils.findChildViewById(id, rootView);
      if (vDivider == null) {
        break missingId;
      }

      return new ViewDialogBottomCityPageInputBinding((ConstraintLayout) rootView, clInputCity,
          tvEnd, tvEndValue, tvStart, tvStartValue, vDivider);
    }
    // id holds the first id whose lookup returned null, for example R.id.tv_start if both end
    // views were found; the name is reported, then the NullPointerException ends the call so no
    // binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
