/*
 * Binds view_question_display.xml by inflating it straight into a caller-supplied parent, then
 * resolving a single RecyclerView under that parent. The parent itself becomes the root that
 * getRoot returns.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

/**
 * View binding for view_question_display.xml
 */
public final class ViewQuestionDisplayBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView llQuestions;

  private ViewQuestionDisplayBinding(@NonNull View rootView, @NonNull RecyclerView llQuestions) {
    this.rootView = rootView;
    this.llQuestions = llQuestions;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQuestionDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // With no parent there is nowhere to attach the layout, so the problem is reported and null
    // comes back without inflating anything.
    if (parent == null) {
      ErrorReporter.report("parent");
      return null;
    }
    // The two-argument inflate attaches the inflated content to the non-null parent, so the lookup
    // that follows searches parent rather than a separate root view.
    inflater.inflate(R.layout.view_question_display, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewQuestionDisplayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_questions;
      RecyclerView llQuestions = (RecyclerView) CommonUtils.findChildViewById(id, rootView);
      if (llQuestions == null) {
        break missingId;
      }

      return new ViewQuestionDisplayBinding(rootView, llQuestions);
    }
    ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
