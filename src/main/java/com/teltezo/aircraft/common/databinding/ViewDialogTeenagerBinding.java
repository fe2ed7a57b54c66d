/*
 * Binds view_dialog_teenager, exposing its ConstraintLayout root, a done button, a horizontal
 * divider, a gift image and two texts. Both inflate methods end in bind. bind looks up the five
 * children in order and constructs the binding only if all are found. Otherwise it reports the
 * first missing ID and returns null, and both inflate methods pass that null on.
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

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class ViewDialogTeenagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnDone;

  /**
   * Stored as a plain View, so its lookup needs no cast.
   */
  @NonNull
  public final View dividerH;

  @NonNull
  public final AppCompatImageView ivGift;

  @NonNull
  public final AppCompatTextView tvGiftName;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ViewDialogTeenagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnDone, @NonNull View dividerH,
      @NonNull AppCompatImageView ivGift, @NonNull AppCompatTextView tvGiftName,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.dividerH = dividerH;
    this.ivGift = ivGift;
    this.tvGiftName = tvGiftName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogTeenagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogTeenagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent only shapes layout params. The root is added by
    // addView when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_dialog_teenager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogTeenagerBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. If btn_done and divider_h are found but iv_gift is not, id
    // holds R.id.iv_gift when the block exits, and that name is reported.
    int id;
    missingId: {
      id = R.id.btn_done;
      // Each found view is cast to its field type, so a mismatched type throws ClassCastException
      // rather than being reported.
      AppCompatTextView btnDone = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.divider_h;
      View dividerH = CommonUtils.findChildViewById(id, rootView);
      if (dividerH == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      AppCompatImageView ivGift = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      AppCompatTextView tvGiftName = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, which throws for any other root type.
      return new ViewDialogTeenagerBinding((ConstraintLayout) rootView, btnDone, dividerH, ivGift,
          tvGiftName, tvTitle);
    }
    // Failure path: the missing view's resource name goes to ErrorReporter.report, and callers
    // receive null.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
