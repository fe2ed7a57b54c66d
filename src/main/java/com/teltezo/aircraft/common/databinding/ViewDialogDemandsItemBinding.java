/*
 * Binds one demand row. Both inflate overloads build R.layout.view_dialog_demands_item and pass
 * its root to bind, which resolves the checkbox and the text view by id in a fixed order. bind
 * constructs the binding only when every lookup returns a view. Otherwise it reports the first
 * missing id and returns null.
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
import com.teltezo.aircraft.common.views.checkbox.AircraftCheckBox;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ViewDialogDemandsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root itself instead of looking it
   * up. The layout's root must therefore be a ConstraintLayout, or the cast throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout clDemand;

  @NonNull
  public final AircraftCheckBox ivCheckbox;

  @NonNull
  public final AppCompatTextView tvDemand;

  private ViewDialogDemandsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDemand, @NonNull AircraftCheckBox ivCheckbox,
      @NonNull AppCompatTextView tvDemand) {
    this.rootView = rootView;
    this.clDemand = clDemand;
    this.ivCheckbox = ivCheckbox;
    this.tvDemand = tvDemand;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogDemandsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogDemandsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater only uses parent for layout params. Attaching
    // happens in the branch below, and that branch dereferences parent, so passing true with a
    // null parent fails.
    View root = inflater.inflate(R.layout.view_dialog_demands_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogDemandsItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so after a break it still names the view that was missing.
    // For example, if the checkbox is found and tv_demand is not, the report names tv_demand.
    missingId: {
      ConstraintLayout clDemand = (ConstraintLayout) rootView;

      id = R.id.iv_checkbox;
      AircraftCheckBox ivCheckbox = (AircraftCheckBox) CommonUtils.findChildViewById(id, rootView);
      if (ivCheckbox == null) {
        break missingId;
      }

      id = R.id.tv_demand;
      AppCompatTextView tvDemand = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvDemand == null) {
        break missingId;
      }

      return new ViewDialogDemandsItemBinding((ConstraintLayout) rootView, clDemand, ivCheckbox,
          tvDemand);
    }
    ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
