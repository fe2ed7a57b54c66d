/*
 * Wraps the view_dialog_blind_box_question layout, exposing a timer icon, countdown and question
 * containers, a countdown text, three question texts and a title. Both inflate overloads inflate
 * detached, optionally add the root to parent, and pass that root to bind. bind checks all eight
 * children in a fixed order and either returns a complete binding or reports the first missing ID
 * and returns null, so no field of a returned binding is null.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ViewDialogBlindBoxQuestionBinding implements ViewBinding {
  /**
   * Cast from the view handed to bind, so bind only works on a root that is a ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final AppCompatImageView ivTimer;

  /**
   * Both containers are cast to LinearLayoutCompat, so each looked-up view must be of that type or
   * a subclass.
   */
  public final LinearLayoutCompat llCountdown;

  public final LinearLayoutCompat llQuestions;

  public final AppCompatTextView tvCountdown;

  public final AppCompatTextView tvQuestion1;

  public final AppCompatTextView tvQuestion2;

  public final AppCompatTextView tvQuestion3;

  public final AppCompatTextView tvTitle;

  private ViewDialogBlindBoxQuestionBinding(ConstraintLayout rootView,
      AppCompatImageView ivTimer, LinearLayoutCompat llCountdown,
      LinearLayoutCompat llQuestions, AppCompatTextView tvCountdown,
      AppCompatTextView tvQuestion1, AppCompatTextView tvQuestion2,
      AppCompatTextView tvQuestion3, AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivTimer = ivTimer;
    this.llCountdown = llCountdown;
    this.llQuestions = llQuestions;
    this.tvCountdown = tvCountdown;
    this.tvQuestion1 = tvQuestion1;
    this.tvQuestion2 = tvQuestion2;
    this.tvQuestion3 = tvQuestion3;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewDialogBlindBoxQuestionBinding inflate(LayoutInflater inflater) {
    // A null parent with no attachment means the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  public static ViewDialogBlindBoxQuestionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as this layout's root even when
    // parent is given, which bind relies on for its ConstraintLayout cast.
    View root = inflater.inflate(R.layout.view_dialog_blind_box_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewDialogBlindBoxQuestionBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_timer;
      AppCompatImageView ivTimer = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivTimer == null) {
        break missingId;
      }

      id = R.id.ll_countdown;
      LinearLayoutCompat llCountdown = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (llCountdown == null) {
        break missingId;
      }

      id = R.id.ll_questions;
      LinearLayoutCompat llQuestions = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (llQuestions == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      AppCompatTextView tvCountdown = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvCountdown == null) {
        break missingId;
      }

      // The three question texts are fetched one by one, each with its own ID, so any one of them
      // missing stops the bind.
      id = R.id.tv_question_1;
      AppCompatTextView tvQuestion1 = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvQuestion1 == null) {
        break missingId;
      }

      id = R.id.tv_question_2;
      AppCompatTextView tvQuestion2 = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvQuestion2 == null) {
        break missingId;
      }

      id = R.id.tv_question_3;
      AppCompatTextView tvQuestion3 = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvQuestion3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewDialogBlindBoxQuestionBinding((ConstraintLayout) rootView, ivTimer, llCountdown,
          llQuestions, tvCountdown, tvQuestion1, tvQuestion2, tvQuestion3, tvTitle);
    }
    // For example, with tv_question_1 present and tv_question_2 absent, id holds
    // R.id.tv_question_2 here, and tv_question_3 and tv_title are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
