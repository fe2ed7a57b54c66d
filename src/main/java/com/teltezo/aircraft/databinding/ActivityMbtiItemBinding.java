/*
 * Binds the activity_mbti_item layout, a LinearLayoutCompat holding a title and a question
 * container. inflate builds the tree from the layout and passes its root to bind. bind looks up
 * the two required children in order and returns a binding only if both exist. Otherwise it
 * reports the first missing ID and returns null.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ActivityMbtiItemBinding implements ViewBinding {
  /**
   * Unlike the activity-level bindings, the root here is a LinearLayoutCompat. bind casts to that
   * type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llQuestionContainer;

  @NonNull
  public final TextView tvTitle;

  private ActivityMbtiItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llQuestionContainer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llQuestionContainer = llQuestionContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMbtiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMbtiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. attachToParent set to true requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.activity_mbti_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMbtiItemBinding bind(@NonNull View rootView) {
    int id;
    // ll_question_container is checked before tv_title. If both are missing, only
    // ll_question_container is reported, because the break leaves id at the first failure.
    missingId: {
      id = R.id.ll_question_container;
      LinearLayoutCompat llQuestionContainer = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (llQuestionContainer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityMbtiItemBinding((LinearLayoutCompat) rootView, llQuestionContainer,
          tvTitle);
    }
    // Converts the ID left in id into its resource name for the report.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
