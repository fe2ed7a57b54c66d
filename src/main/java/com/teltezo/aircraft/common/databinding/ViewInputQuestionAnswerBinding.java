/*
 * Binds the question-answer input dialog layout to typed fields: a blur background, cancel and
 * done buttons, a text field and a title. Both inflate overloads end in bind, which looks up each
 * child by ID in a fixed order and builds the binding only when all of them are found. When a
 * lookup returns null, bind reports that view's resource name through ErrorReporter and returns
 * null.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ViewInputQuestionAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bgBlur;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnDone;

  /**
   * Same object as the root view: bind takes it from the cast root rather than from a child
   * lookup, so this field and getRoot() both refer to the dialog's outer layout.
   */
  @NonNull
  public final ConstraintLayout clRootDialog;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ViewInputQuestionAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bgBlur, @NonNull TextView btnCancel, @NonNull TextView btnDone,
      @NonNull ConstraintLayout clRootDialog, @NonNull AppCompatEditText etContent,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.bgBlur = bgBlur;
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.clRootDialog = clRootDialog;
    this.etContent = etContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInputQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInputQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached. Parent is passed only so the inflater can use it for
    // layout params, and the view is added to parent on the next step when attachToParent asks for
    // it.
    View root = inflater.inflate(R.layout.view_input_question_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInputQuestionAnswerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id
    // naming the view that was not found.
    missingId: {
      id = R.id.bg_blur;
      AppCompatImageView bgBlur = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (bgBlur == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_done;
      TextView btnDone = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (btnDone == null) {
        break missingId;
      }

      // There is no lookup here, so id keeps its previous value. The root itself must be a
      // ConstraintLayout, or this cast throws ClassCastException.
      ConstraintLayout clRootDialog = (ConstraintLayout) rootView;

      id = R.id.et_content;
      AppCompatEditText etContent = (AppCompatEditText) CommonUtils.findChildViewById(id, rootView);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewInputQuestionAnswerBinding((ConstraintLayout) rootView, bgBlur, btnCancel,
          btnDone, clRootDialog, etContent, tvTitle);
    }
    // For example, if btn_done is missing, id still equals R.id.btn_done and the report names that
    // resource. The et_content and tv_title lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
