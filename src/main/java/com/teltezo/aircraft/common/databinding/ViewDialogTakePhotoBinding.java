/*
 * Binds view_dialog_take_photo, whose LinearLayoutCompat root holds four text buttons, a
 * description text and a shoot-tip container. Both inflate overloads end in bind, which finds the
 * six children in a fixed order and builds the binding only when each is present. A missing child
 * is reported by resource name, and bind then returns null. That null also reaches callers of
 * either inflate method.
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

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class ViewDialogTakePhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btn1;

  @NonNull
  public final AppCompatTextView btn2;

  @NonNull
  public final AppCompatTextView btn3;

  @NonNull
  public final AppCompatTextView btn4;

  @NonNull
  public final LinearLayoutCompat llShootTip;

  @NonNull
  public final AppCompatTextView tvDesc;

  private ViewDialogTakePhotoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btn1, @NonNull AppCompatTextView btn2,
      @NonNull AppCompatTextView btn3, @NonNull AppCompatTextView btn4,
      @NonNull LinearLayoutCompat llShootTip, @NonNull AppCompatTextView tvDesc) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.llShootTip = llShootTip;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogTakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only supplies layout params. Attaching happens through
    // addView, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_dialog_take_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogTakePhotoBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up. After a break it still names the missing view, e.g.
    // R.id.btn_3 if btn_1 and btn_2 were found but btn_3 was not.
    int id;
    missingId: {
      id = R.id.btn_1;
      // Each result is cast to the field's type. A view that has the right ID but a different type
      // throws ClassCastException instead of taking the report path below.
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

      id = R.id.ll_shoot_tip;
      LinearLayoutCompat llShootTip = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (llShootTip == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvDesc == null) {
        break missingId;
      }

      return new ViewDialogTakePhotoBinding((LinearLayoutCompat) rootView, btn1, btn2, btn3, btn4,
          llShootTip, tvDesc);
    }
    // The report names the first missing view by resource name, and null is returned in place of a
    // binding.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
