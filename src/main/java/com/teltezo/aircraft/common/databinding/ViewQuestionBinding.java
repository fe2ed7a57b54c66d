/*
 * Binds the question section's add container, question list, description and title into public
 * final fields. inflate places the layout's views inside a required parent and binds against that
 * parent, so getRoot returns the caller's parent. bind looks up ll_add, ll_questions,
 * tv_question_desc and tv_question_title in that order. At the first one missing, it reports that
 * view's resource name and returns null.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

/**
 * ViewBinding class for {@code R.layout.view_question}.
 */
public final class ViewQuestionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayoutCompat llAdd;

  /**
   * bind casts the view with ID ll_questions to RecyclerView, so a view of any other class there
   * throws ClassCastException.
   */
  @NonNull
  public final RecyclerView llQuestions;

  @NonNull
  public final TextView tvQuestionDesc;

  @NonNull
  public final AppCompatTextView tvQuestionTitle;

  private ViewQuestionBinding(@NonNull View rootView, @NonNull LinearLayoutCompat llAdd,
      @NonNull RecyclerView llQuestions, @NonNull TextView tvQuestionDesc,
      @NonNull AppCompatTextView tvQuestionTitle) {
    this.rootView = rootView;
    this.llAdd = llAdd;
    this.llQuestions = llQuestions;
    this.tvQuestionDesc = tvQuestionDesc;
    this.tvQuestionTitle = tvQuestionTitle;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // A null parent is reported as "parent" and returns null, since bind would have no parent to
    // search.
    if (parent == null) {
      ErrorReporter.report("parent");
      return null;
    }
    // With a non-null parent, this two-argument inflate attaches the views to it, which lets
    // bind(parent) find them.
    inflater.inflate(R.layout.view_question, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewQuestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_add;
      LinearLayoutCompat llAdd = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_questions;
      RecyclerView llQuestions = (RecyclerView) CommonUtils.findChildViewById(id, rootView);
      if (llQuestions == null) {
        break missingId;
      }

      id = R.id.tv_question_desc;
      TextView tvQuestionDesc = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvQuestionDesc == null) {
        break missingId;
      }

      id = R.id.tv_question_title;
      AppCompatTextView tvQuestionTitle = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      return new ViewQuestionBinding(rootView, llAdd, llQuestions, tvQuestionDesc,
          tvQuestionTitle);
    }
    // getResourceName expands the failed id into its package:type/entry name for the report; the
    // method then returns null instead of throwing.
    ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
