/*
 * Binds the view_dialog_bottom_question_list layout: a blur background, a close icon, a title, a
 * divider and a RecyclerView of questions inside a ConstraintLayout root. Inflation goes through
 * bind, which resolves each child by id in a fixed order and stops at the first one missing. On a
 * miss it reports that resource name and returns null. clRootDialog is not looked up separately:
 * bind reuses the root view for it, so clRootDialog and getRoot return the same object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ViewDialogBottomQuestionListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgBlur;

  /**
   * Same object as rootView, so changes made through either reference affect the one root layout.
   */
  @NonNull
  public final ConstraintLayout clRootDialog;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvQuestions;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vDivider;

  private ViewDialogBottomQuestionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgBlur, @NonNull ConstraintLayout clRootDialog,
      @NonNull AppCompatImageView ivClose, @NonNull RecyclerView rvQuestions,
      @NonNull AppCompatTextView tvTitle, @NonNull View vDivider) {
    this.rootView = rootView;
    this.bgBlur = bgBlur;
    this.clRootDialog = clRootDialog;
    this.ivClose = ivClose;
    this.rvQuestions = rvQuestions;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogBottomQuestionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogBottomQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_dialog_bottom_question_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only the first missing child is reported, because each null lookup leaves the block at once.
   */
  public static ViewDialogBottomQuestionListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bg_blur;
      View bgBlur = CommonUtils.findChildViewById(id, rootView);
      if (bgBlur == null) {
        break missingId;
      }

      // The root is cast here, between lookups. A root that is not a ConstraintLayout throws
      // ClassCastException after bg_blur was found but before iv_close is checked.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.iv_close;
      AppCompatImageView ivClose = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_questions;
      RecyclerView rvQuestions = (RecyclerView) CommonUtils.findChildViewById(id, rootView);
      if (rvQuestions == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = CommonUtils.findChildViewById(id, rootView);
      if (vDivider == null) {
        break missingId;
      }

      // rootView_ is passed twice, filling both rootView and clRootDialog.
      return new ViewDialogBottomQuestionListBinding(rootView_, bgBlur, rootView_, ivClose,
          rvQuestions, tvTitle, vDivider);
    }
    // id still holds the last attempted lookup. For example, if rv_questions was missing, bg_blur
    // and iv_close have passed and id equals R.id.rv_questions here.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
