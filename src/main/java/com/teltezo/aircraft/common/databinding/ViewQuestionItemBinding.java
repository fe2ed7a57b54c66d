/*
 * Wraps the view_question_item.xml hierarchy. inflate builds the views and hands the root to bind,
 * which looks up the icon, answer text, title text and divider by id and stops at the first one
 * that is absent. The root view must be a LinearLayoutCompat, because bind casts it and also
 * exposes it as llQuestionItem, so that field and getRoot return the same object.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

/**
 * View binding for view_question_item.xml
 */
public final class ViewQuestionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivIconRight;

  @NonNull
  public final LinearLayoutCompat llQuestionItem;

  @NonNull
  public final AppCompatTextView tvQuestionItemAnswer;

  @NonNull
  public final AppCompatTextView tvQuestionItemTitle;

  @NonNull
  public final View vQuestionDivider;

  private ViewQuestionItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivIconRight, @NonNull LinearLayoutCompat llQuestionItem,
      @NonNull AppCompatTextView tvQuestionItemAnswer,
      @NonNull AppCompatTextView tvQuestionItemTitle, @NonNull View vQuestionDivider) {
    this.rootView = rootView;
    this.ivIconRight = ivIconRight;
    this.llQuestionItem = llQuestionItem;
    this.tvQuestionItemAnswer = tvQuestionItemAnswer;
    this.tvQuestionItemTitle = tvQuestionItemTitle;
    this.vQuestionDivider = vQuestionDivider;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent for the root's layout parameters
    // without attaching it; attaching happens only below, on request. A true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.view_question_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQuestionItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before testing for null, so breaking out of this block
    // leaves id on the view that was missing; for example, a missing answer text makes the message
    // name R.id.tv_question_item_answer.
    missingId: {
      id = R.id.iv_icon_right;
      AppCompatImageView ivIconRight = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivIconRight == null) {
        break missingId;
      }

      // No lookup is needed here because the item container is the root itself; this cast raises
      // ClassCastException if the layout root is of another type.
      LinearLayoutCompat llQuestionItem = (LinearLayoutCompat) rootView;

      id = R.id.tv_question_item_answer;
      AppCompatTextView tvQuestionItemAnswer = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvQuestionItemAnswer == null) {
        break missingId;
      }

      id = R.id.tv_question_item_title;
      AppCompatTextView tvQuestionItemTitle = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvQuestionItemTitle == null) {
        break missingId;
      }

      id = R.id.v_question_divider;
      View vQuestionDivider = CommonUtils.findChildViewById(id, rootView);
      if (vQuestionDivider == null) {
        break missingId;
      }

      return new ViewQuestionItemBinding((LinearLayoutCompat) rootView, ivIconRight,
          llQuestionItem, tvQuestionItemAnswer, tvQuestionItemTitle, vQuestionDivider);
    }
    ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
