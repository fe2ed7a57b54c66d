/*
 * Wraps the four child views of the activity_sexy layout, with its ConstraintLayout root, in one
 * holder: a btnAdd text, a RecyclerView, a TopBar and a tvTopTip text. inflate builds the tree and
 * hands the root to bind. bind looks each child up by ID and builds the holder only when all are
 * found; otherwise it reports the missing ID and throws, so a returned holder has every field set.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.R;
import com.teltezo.aircraft.common.views.toolbar.TopBar;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ActivitySexyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnAdd;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TopBar toolbar;

  @NonNull
  public final AppCompatTextView tvTopTip;

  private ActivitySexyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnAdd, @NonNull RecyclerView rvContent, @NonNull TopBar toolbar,
      @NonNull AppCompatTextView tvTopTip) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.rvContent = rvContent;
    this.toolbar = toolbar;
    this.tvTopTip = tvTopTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySexyBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySexyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params; the root is attached by addView below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sexy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySexyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // A null lookup jumps past the constructor call with id naming that view, and later views are
    // not looked up; e.g. with rv_content and tv_top_tip both absent, only rv_content is reported.
    missingId: {
      id = R.id.btn_add;
      AppCompatTextView btnAdd = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = (RecyclerView) CommonUtils.findChildViewById(id, rootView);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopBar toolbar = (TopBar) CommonUtils.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_top_tip;
      AppCompatTextView tvTopTip = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTopTip == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if bind receives a root of
      // another type.
      return new ActivitySexyBinding((ConstraintLayout) rootView, btnAdd, rvContent, toolbar,
          tvTopTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // The same message is thrown as a NullPointerException after it is reported, so neither bind
    // nor inflate returns when a view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
