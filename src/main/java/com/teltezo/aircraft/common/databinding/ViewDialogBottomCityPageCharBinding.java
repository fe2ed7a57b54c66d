/*
 * Binds a layout whose FrameLayout root holds one required text view, tv_letter: inflate creates
 * the tree, and bind looks up the child and wraps it with the root in a holder.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ViewDialogBottomCityPageCharBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tvLetter;

  private ViewDialogBottomCityPageCharBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView tvLetter) {
    this.rootView = rootView;
    this.tvLetter = tvLetter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogBottomCityPageCharBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogBottomCityPageCharBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; with attachToParent true
    // the root is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.view_dialog_bottom_city_page_char, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogBottomCityPageCharBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one lookup exists, so on failure id is R.id.tv_letter.
      id = R.id.tv_letter;
      AppCompatTextView tvLetter = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvLetter == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a root of another type throws ClassCastException
      // rather than reaching the error report.
      return new ViewDialogBottomCityPageCharBinding((FrameLayout) rootView, tvLetter);
    }
    // Reports the missing name and returns null rather than a binding.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
