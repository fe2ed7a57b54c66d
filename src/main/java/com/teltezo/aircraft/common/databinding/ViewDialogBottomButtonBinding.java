/*
 * Wraps the view_dialog_bottom_button layout, exposing its LinearLayoutCompat root and four text
 * views named btn1 to btn4. Both inflate overloads build the layout detached, optionally add it to
 * parent, and pass its root to bind. bind looks up btn_1 through btn_4 in numeric order and
 * returns a binding only when all four exist. Otherwise it reports the first missing ID and
 * returns null.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ViewDialogBottomButtonBinding implements ViewBinding {
  /**
   * Taken from the view given to bind through a cast, so bind needs a LinearLayoutCompat root.
   */
  private final LinearLayoutCompat rootView;

  public final AppCompatTextView btn1;

  public final AppCompatTextView btn2;

  public final AppCompatTextView btn3;

  public final AppCompatTextView btn4;

  private ViewDialogBottomButtonBinding(LinearLayoutCompat rootView,
      AppCompatTextView btn1, AppCompatTextView btn2,
      AppCompatTextView btn3, AppCompatTextView btn4) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static ViewDialogBottomButtonBinding inflate(LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout parameters.
    return inflate(inflater, null, false);
  }

  public static ViewDialogBottomButtonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is this layout's root. When attachToParent is true,
    // it is added to parent with addView right after.
    View root = inflater.inflate(R.layout.view_dialog_bottom_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewDialogBottomButtonBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.btn_1;
      AppCompatTextView btn1 = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn_2;
      AppCompatTextView btn2 = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn_3;
      AppCompatTextView btn3 = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn_4;
      AppCompatTextView btn4 = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (btn4 == null) {
        break missingId;
      }

      return new ViewDialogBottomButtonBinding((LinearLayoutCompat) rootView, btn1, btn2, btn3,
          btn4);
    }
    // For example, if btn_1 and btn_2 exist but btn_3 does not, id holds R.id.btn_3 here and btn_4
    // is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
