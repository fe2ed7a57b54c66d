/*
 * Binds the views of the activity_desire_page_title layout, whose root is a ConstraintLayout, to
 * typed final fields. bind looks up four child views in a fixed order, and the root itself fills
 * both rootView and clRootSection. A missing view is reported by resource name through
 * ErrorReporter, and bind then returns null.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.divider.MaterialDivider;
import com.teltezo.aircraft.R;
import com.teltezo.aircraft.common.views.button.AircraftSwitchButton;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class ActivityDesirePageTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same object as rootView, since bind passes the root for both parameters.
   */
  @NonNull
  public final ConstraintLayout clRootSection;

  @NonNull
  public final LinearLayoutCompat clSetting;

  @NonNull
  public final AircraftSwitchButton swTaskGiftRequired;

  @NonNull
  public final TextView tvSection;

  @NonNull
  public final MaterialDivider vDivider;

  private ActivityDesirePageTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRootSection, @NonNull LinearLayoutCompat clSetting,
      @NonNull AircraftSwitchButton swTaskGiftRequired, @NonNull TextView tvSection,
      @NonNull MaterialDivider vDivider) {
    this.rootView = rootView;
    this.clRootSection = clRootSection;
    this.clSetting = clSetting;
    this.swTaskGiftRequired = swTaskGiftRequired;
    this.tvSection = tvSection;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDesirePageTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root is left detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDesirePageTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout's root is returned for bind. When attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_desire_page_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDesirePageTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing view can be reported. No lookup is made for
      // clRootSection.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      // id is set before each lookup, so a break leaves it naming the first absent view in this
      // order.
      id = R.id.cl_setting;
      LinearLayoutCompat clSetting = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (clSetting == null) {
        break missingId;
      }

      id = R.id.sw_task_gift_required;
      AircraftSwitchButton swTaskGiftRequired = (AircraftSwitchButton) CommonUtils.findChildViewById(id, rootView);
      if (swTaskGiftRequired == null) {
        break missingId;
      }

      id = R.id.tv_section;
      TextView tvSection = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvSection == null) {
        break missingId;
      }

      id = R.id.v_divider;
      MaterialDivider vDivider = (MaterialDivider) CommonUtils.findChildViewById(id, rootView);
      if (vDivider == null) {
        break missingId;
      }

      return new ActivityDesirePageTitleBinding(rootView2, rootView2, clSetting, swTaskGiftRequired,
          tvSection, vDivider);
    }
    // The ID is turned into its resource name for the report, after which null is returned to the
    // caller.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
