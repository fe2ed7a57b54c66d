/*
 * Binds the view_dialog_bottom_question_list_item layout, a ConstraintLayout root with one text
 * view, tvQuestionValue. bind casts the root first, then looks up tvQuestionValue by id. On
 * success the root fills both rootView and clRootItem. On failure the missing id's resource name
 * goes to ErrorReporter and null is returned.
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

public final class ViewDialogBottomQuestionListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child view: bind passes the root here, so this is identical to getRoot().
   */
  @NonNull
  public final ConstraintLayout clRootItem;

  @NonNull
  public final AppCompatTextView tvQuestionValue;

  private ViewDialogBottomQuestionListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRootItem, @NonNull AppCompatTextView tvQuestionValue) {
    this.rootView = rootView;
    this.clRootItem = clRootItem;
    this.tvQuestionValue = tvQuestionValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogBottomQuestionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogBottomQuestionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_dialog_bottom_question_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewDialogBottomQuestionListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a wrong root type throws ClassCastException here
      // instead of reaching the report below.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.tv_question_value;
      AppCompatTextView tvQuestionValue = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvQuestionValue == null) {
        break missingId;
      }

      // rootView_ fills both the root and clRootItem slots.
      return new ViewDialogBottomQuestionListItemBinding(rootView_, rootView_, tvQuestionValue);
    }
    // Reached only when tv_question_value was not found, since it is the single lookup.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
