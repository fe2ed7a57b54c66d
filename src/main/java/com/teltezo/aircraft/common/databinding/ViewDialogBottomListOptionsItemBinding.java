/*
 * Binds the view_dialog_bottom_list_options_item layout, a LinearLayoutCompat root holding a
 * single option text. Detached inflation with an optional attach feeds bind, which does one
 * lookup, so only tv_option can ever be reported missing before the NullPointerException.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ViewDialogBottomListOptionsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvOption;

  private ViewDialogBottomListOptionsItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvOption) {
    this.rootView = rootView;
    this.tvOption = tvOption;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogBottomListOptionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogBottomListOptionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.view_dialog_bottom_list_options_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ViewDialogBottomListOptionsItemBinding.bind(root);
  }

  @NonNull
  public static ViewDialogBottomListOptionsItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.tv_option;
      AppCompatTextView tvOption = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvOption == null) {
        break missingId;
      }

      // The root cast happens only after tv_option is found; a root of another type throws
      // ClassCastException, not the reported error.
      return new ViewDialogBottomListOptionsItemBinding((LinearLayoutCompat) rootView, tvOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // Throws after reporting, so callers never receive null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
