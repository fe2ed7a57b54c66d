/*
 * Binds the nine named child views of the fragment_complete_intro layout, whose root is a
 * LinearLayoutCompat. They are two containers, a scroll view, an edit field with its edit icon, a
 * QuestionView and several text views. inflate turns the layout resource into a view tree and
 * passes the root to bind, which fetches each child by ID in a fixed order and casts it to its
 * declared type. Only when all nine are found does bind build the binding, whose final public
 * fields give callers direct access to the views. On the first missing ID it reports that ID's
 * resource name and returns null.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.R;
import com.teltezo.aircraft.common.views.tag.question.QuestionView;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class FragmentCompleteIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clIntro;

  @NonNull
  public final AppCompatEditText etIntro;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final NestedScrollView nscScroll;

  @NonNull
  public final QuestionView questionView;

  @NonNull
  public final TextView tvInfoLess;

  @NonNull
  public final AppCompatTextView tvTagTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so a binding can only come from bind, which has already checked every view it passes
   * in for null.
   */
  private FragmentCompleteIntroBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clIntro,
      @NonNull AppCompatEditText etIntro, @NonNull AppCompatImageView ivEdit,
      @NonNull NestedScrollView nscScroll, @NonNull QuestionView questionView,
      @NonNull TextView tvInfoLess, @NonNull AppCompatTextView tvTagTitle,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clIntro = clIntro;
    this.etIntro = etIntro;
    this.ivEdit = ivEdit;
    this.nscScroll = nscScroll;
    this.questionView = questionView;
    this.tvInfoLess = tvInfoLess;
    this.tvTagTitle = tvTagTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompleteIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the returned root gets no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompleteIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_complete_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompleteIntroBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path below. id is
    // reassigned before every lookup so that, after a break, it names the view that was not found.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = (ConstraintLayout) CommonUtils.findChildViewById(id, rootView);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_intro;
      ConstraintLayout clIntro = (ConstraintLayout) CommonUtils.findChildViewById(id, rootView);
      if (clIntro == null) {
        break missingId;
      }

      id = R.id.et_intro;
      AppCompatEditText etIntro = (AppCompatEditText) CommonUtils.findChildViewById(id, rootView);
      if (etIntro == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      AppCompatImageView ivEdit = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.nsc_scroll;
      NestedScrollView nscScroll = (NestedScrollView) CommonUtils.findChildViewById(id, rootView);
      if (nscScroll == null) {
        break missingId;
      }

      id = R.id.question_view;
      // Each cast assumes the layout declares this element with this type. A view of another type
      // under the ID throws ClassCastException rather than taking the missing-view path.
      QuestionView questionView = (QuestionView) CommonUtils.findChildViewById(id, rootView);
      if (questionView == null) {
        break missingId;
      }

      id = R.id.tv_info_less;
      TextView tvInfoLess = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvInfoLess == null) {
        break missingId;
      }

      id = R.id.tv_tag_title;
      AppCompatTextView tvTagTitle = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTagTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentCompleteIntroBinding((LinearLayoutCompat) rootView, clContent, clIntro,
          etIntro, ivEdit, nscScroll, questionView, tvInfoLess, tvTagTitle, tvTitle);
    }
    // If, for example, R.id.cl_intro is the missing ID, getResourceName yields that ID's full
    // resource name. The name is appended to the message before null is returned.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
