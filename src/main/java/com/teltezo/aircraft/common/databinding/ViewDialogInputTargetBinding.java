/*
 * Binds the view_dialog_input_target layout to typed references for its seven required children,
 * including an AppCompatEditText, a LinearLayoutCompat and a TagView. The inflate overloads build
 * the tree from the layout resource and pass the root to bind. bind looks up each child by ID in a
 * fixed order and builds the binding through the private constructor. When a child is missing,
 * bind reports its resource name through ErrorReporter and returns null.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.views.tag.TagView;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ViewDialogInputTargetBinding implements ViewBinding {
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

  /**
   * Cast in bind to AppCompatEditText, so the layout's et_target view must be that class or a
   * subclass.
   */
  @NonNull
  public final AppCompatEditText etTarget;

  @NonNull
  public final LinearLayoutCompat llTarget;

  /**
   * Cast in bind to the app's TagView, so the layout's rv_tags view must be a TagView or a
   * subclass.
   */
  @NonNull
  public final TagView rvTags;

  /**
   * Called only from bind, after all seven lookups returned non-null.
   */
  private ViewDialogInputTargetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnDone,
      @NonNull View dividerH, @NonNull View dividerV, @NonNull AppCompatEditText etTarget,
      @NonNull LinearLayoutCompat llTarget, @NonNull TagView rvTags) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.dividerH = dividerH;
    this.dividerV = dividerV;
    this.etTarget = etTarget;
    this.llTarget = llTarget;
    this.rvTags = rvTags;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogInputTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogInputTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root for bind. The parent is still
    // used to build its layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_dialog_input_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogInputTargetBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing ID is reported.
    int id;
    missingId: {
      // id is updated before every lookup, so after a break it holds the missing view's ID. For
      // example, with et_target and rv_tags both absent, et_target is named, because it is checked
      // earlier.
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
      View dividerH = CommonUtils.findChildViewById(id, rootView);
      if (dividerH == null) {
        break missingId;
      }

      id = R.id.divider_v;
      View dividerV = CommonUtils.findChildViewById(id, rootView);
      if (dividerV == null) {
        break missingId;
      }

      id = R.id.et_target;
      AppCompatEditText etTarget = (AppCompatEditText) CommonUtils.findChildViewById(id, rootView);
      if (etTarget == null) {
        break missingId;
      }

      id = R.id.ll_target;
      LinearLayoutCompat llTarget = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (llTarget == null) {
        break missingId;
      }

      id = R.id.rv_tags;
      TagView rvTags = (TagView) CommonUtils.findChildViewById(id, rootView);
      if (rvTags == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only here, once all children are found.
      return new ViewDialogInputTargetBinding((ConstraintLayout) rootView, btnCancel, btnDone,
          dividerH, dividerV, etTarget, llTarget, rvTags);
    }
    ErrorReporter.report("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(id)));
    // Nothing is thrown: after the report the caller gets null from bind and from both inflate
    // overloads, so the result must be checked before use.
    return null;
  }
}
