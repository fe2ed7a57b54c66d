/*
 * Binds the delete-account item layout, whose root is a LinearLayout rather than a
 * ConstraintLayout, so getRoot and the cast in bind use that type. The eight children are a
 * divider, a text input, a check image, two FrameLayout containers, a header row and two text
 * views, and they are fetched in a fixed order. The first one missing stops the lookups, its
 * resource name goes to ErrorReporter, and bind returns null. A binding therefore exists only with
 * all eight views.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.divider.MaterialDivider;
import com.teltezo.aircraft.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ActivityDeleteAccountItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final AppCompatImageView ivCheck;

  /**
   * Typed as FrameLayout, as is llDescription, while llHeader is a LinearLayout. bind casts to
   * these exact types, so changing an element's class in the layout needs the field type changed
   * too.
   */
  @NonNull
  public final FrameLayout llCustomInput;

  @NonNull
  public final FrameLayout llDescription;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private: instances come only from bind, after every lookup has returned a view.
   */
  private ActivityDeleteAccountItemBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialDivider divider, @NonNull AppCompatEditText etInput,
      @NonNull AppCompatImageView ivCheck, @NonNull FrameLayout llCustomInput,
      @NonNull FrameLayout llDescription, @NonNull LinearLayout llHeader,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.etInput = etInput;
    this.ivCheck = ivCheck;
    this.llCustomInput = llCustomInput;
    this.llDescription = llDescription;
    this.llHeader = llHeader;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind always receives the layout's own root; when
    // attachToParent is true the root is added to parent here.
    View root = inflater.inflate(R.layout.activity_delete_account_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteAccountItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.divider;
      MaterialDivider divider = (MaterialDivider) CommonUtils.findChildViewById(id, rootView);
      if (divider == null) {
        break missingId;
      }

      id = R.id.etInput;
      AppCompatEditText etInput = (AppCompatEditText) CommonUtils.findChildViewById(id, rootView);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      AppCompatImageView ivCheck = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.llCustomInput;
      FrameLayout llCustomInput = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (llCustomInput == null) {
        break missingId;
      }

      id = R.id.llDescription;
      FrameLayout llDescription = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (llDescription == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = (LinearLayout) CommonUtils.findChildViewById(id, rootView);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast is to LinearLayout. A layout whose top element is a different class fails
      // here with ClassCastException, even after all children were found.
      return new ActivityDeleteAccountItemBinding((LinearLayout) rootView, divider, etInput,
          ivCheck, llCustomInput, llDescription, llHeader, tvDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
