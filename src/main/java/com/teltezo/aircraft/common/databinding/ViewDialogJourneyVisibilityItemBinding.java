/*
 * Gives typed access to the view_dialog_journey_visibility_item layout: a ConstraintLayout root
 * with an ivSelected image and a tvOption text. inflate builds the layout and hands its root to
 * bind. bind finds both children by ID and constructs the binding only when both exist. Otherwise
 * it reports the missing ID's resource name and returns null.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

/**
 * A view binding class for the layout file view_dialog_journey_visibility_item.xml.
 */
public final class ViewDialogJourneyVisibilityItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSelected;

  @NonNull
  public final AppCompatTextView tvOption;

  private ViewDialogJourneyVisibilityItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSelected, @NonNull AppCompatTextView tvOption) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.tvOption = tvOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root's own layout_* attributes get no parent to
   * resolve against.
   */
  public static ViewDialogJourneyVisibilityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewDialogJourneyVisibilityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, then attaches manually; attachToParent set to
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_dialog_journey_visibility_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewDialogJourneyVisibilityItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // id is reassigned before each lookup, so on exit it holds the ID that failed. For example, if
    // iv_selected is found but tv_option is not, id is R.id.tv_option when the report runs.
    missingId: {
      id = R.id.iv_selected;
      AppCompatImageView ivSelected = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tv_option;
      AppCompatTextView tvOption = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvOption == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when the layout's root is not a
      // ConstraintLayout.
      return new ViewDialogJourneyVisibilityItemBinding((ConstraintLayout) rootView, ivSelected,
          tvOption);
    }
    // getResourceName turns the numeric ID back into its full resource name, so the report shows
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
