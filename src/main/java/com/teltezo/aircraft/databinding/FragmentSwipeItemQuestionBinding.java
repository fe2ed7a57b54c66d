/*
 * Binds the fragment_swipe_item_question layout, whose root is a LinearLayoutCompat holding a
 * title text, an answer text and a divider view. The inflate overloads delegate to bind, which
 * takes the root as is and looks up the three children in order. It stops at the first missing one
 * and reports it by resource name.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class FragmentSwipeItemQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Refers to the same object as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayoutCompat llQuestionItem;

  @NonNull
  public final AppCompatTextView tvQuestionItemAnswer;

  @NonNull
  public final AppCompatTextView tvQuestionItemTitle;

  @NonNull
  public final View vQuestionDivider;

  private FragmentSwipeItemQuestionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llQuestionItem,
      @NonNull AppCompatTextView tvQuestionItemAnswer,
      @NonNull AppCompatTextView tvQuestionItemTitle, @NonNull View vQuestionDivider) {
    this.rootView = rootView;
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
  public static FragmentSwipeItemQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwipeItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_swipe_item_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwipeItemQuestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is done for this field: the root itself is used, so it cannot be missing and id
      // is not set for it.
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
      // Kept as a plain View with no cast, so any view type under this ID is accepted.
      View vQuestionDivider = CommonUtils.findChildViewById(id, rootView);
      if (vQuestionDivider == null) {
        break missingId;
      }

      return new FragmentSwipeItemQuestionBinding((LinearLayoutCompat) rootView, llQuestionItem,
          tvQuestionItemAnswer, tvQuestionItemTitle, vQuestionDivider);
    }
    // Example: when the answer view is found but tv_question_item_title is not, id holds
    // R.id.tv_question_item_title and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // Returned only if ErrorReporter.report returns normally; callers of inflate then receive null
    // too.
    return null;
  }
}
