/*
 * Binds the fragment_comment layout into typed fields. inflate builds the tree and passes its root
 * to bind. bind finds six child views by id in a fixed order, casts each one, and builds the
 * binding through the private constructor. If any id yields null, bind sends that id's resource
 * name to ErrorReporter and then throws NullPointerException with the same message, so a partial
 * binding is never returned. The root is cast to ConstraintLayout and returned by getRoot.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.R;
import com.teltezo.aircraft.common.views.card.travel.TravelCommentInputView;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class FragmentCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnSort;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final TravelCommentInputView commentView;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView tvCommentCnt;

  private FragmentCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnSort, @NonNull ConstraintLayout clTop,
      @NonNull TravelCommentInputView commentView, @NonNull View headerDivider,
      @NonNull RecyclerView rvItems, @NonNull TextView tvCommentCnt) {
    this.rootView = rootView;
    this.btnSort = btnSort;
    this.clTop = clTop;
    this.commentView = commentView;
    this.headerDivider = headerDivider;
    this.rvItems = rvItems;
    this.tvCommentCnt = tvCommentCnt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can derive layout params for the root. Attaching is
    // done by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCommentBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id before searching, so breaking out of this block leaves id at the id
    // that was not found. The code after the block turns it into a readable name.
    missingId: {
      id = R.id.btn_sort;
      AppCompatTextView btnSort = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (btnSort == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = (ConstraintLayout) CommonUtils.findChildViewById(id, rootView);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.comment_view;
      TravelCommentInputView commentView = (TravelCommentInputView) CommonUtils.findChildViewById(id, rootView);
      if (commentView == null) {
        break missingId;
      }

      id = R.id.header_divider;
      // No cast is needed because the field is typed as plain View. A view of any type with this
      // id is accepted.
      View headerDivider = CommonUtils.findChildViewById(id, rootView);
      if (headerDivider == null) {
        break missingId;
      }

      id = R.id.rv_items;
      RecyclerView rvItems = (RecyclerView) CommonUtils.findChildViewById(id, rootView);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.tv_comment_cnt;
      TextView tvCommentCnt = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvCommentCnt == null) {
        break missingId;
      }

      // The root is cast only here, after all six children were found. A missing child is
      // therefore reported before a root of the wrong type could throw ClassCastException.
      return new FragmentCommentBinding((ConstraintLayout) rootView, btnSort, clTop, commentView,
          headerDivider, rvItems, tvCommentCnt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // The report comes first, so the missing id is recorded even though the exception then aborts
    // the caller's inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
