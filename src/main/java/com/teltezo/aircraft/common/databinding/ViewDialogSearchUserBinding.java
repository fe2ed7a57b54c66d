/*
 * Holds typed references to the views of the view_dialog_search_user layout: a search field with a
 * clear icon, search and cancel buttons, and several texts under a ConstraintLayout root. Callers
 * either inflate the layout through one of the two inflate methods or pass an existing root to
 * bind. Both paths end in bind, which looks up eleven children by ID before building anything. So
 * a binding exists only when every one of them is found.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.views.button.AircraftButton;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class ViewDialogSearchUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final AircraftButton btnSearch;

  @NonNull
  public final ConstraintLayout clRootDialog;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final Group groupSearchContent;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final AppCompatTextView tvTip1;

  @NonNull
  public final AppCompatTextView tvUid;

  @NonNull
  public final View vDivider;

  private ViewDialogSearchUserBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull AircraftButton btnSearch, @NonNull ConstraintLayout clRootDialog,
      @NonNull ConstraintLayout clSearch, @NonNull AppCompatEditText etSearch,
      @NonNull Group groupSearchContent, @NonNull AppCompatImageView ivClear,
      @NonNull ConstraintLayout llContent, @NonNull TextView tvState,
      @NonNull AppCompatTextView tvTip1, @NonNull AppCompatTextView tvUid, @NonNull View vDivider) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSearch = btnSearch;
    this.clRootDialog = clRootDialog;
    this.clSearch = clSearch;
    this.etSearch = etSearch;
    this.groupSearchContent = groupSearchContent;
    this.ivClear = ivClear;
    this.llContent = llContent;
    this.tvState = tvState;
    this.tvTip1 = tvTip1;
    this.tvUid = tvUid;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout params. The
    // root is then added by the addView step below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_dialog_search_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogSearchUserBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so after a break it names the first view that was
    // not found. For example, if btn_cancel is found but btn_search is not, id is R.id.btn_search
    // when the block exits.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      // Each result of CommonUtils.findChildViewById is cast to the field's type, and null ends
      // the block. The order of these steps decides which view is reported when several are
      // absent.
      TextView btnCancel = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_search;
      AircraftButton btnSearch = (AircraftButton) CommonUtils.findChildViewById(id, rootView);
      if (btnSearch == null) {
        break missingId;
      }

      // The root doubles as cl_root_dialog. The cast throws ClassCastException if the root is not
      // a ConstraintLayout.
      ConstraintLayout clRootDialog = (ConstraintLayout) rootView;

      id = R.id.cl_search;
      ConstraintLayout clSearch = (ConstraintLayout) CommonUtils.findChildViewById(id, rootView);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.et_search;
      AppCompatEditText etSearch = (AppCompatEditText) CommonUtils.findChildViewById(id, rootView);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.group_search_content;
      Group groupSearchContent = (Group) CommonUtils.findChildViewById(id, rootView);
      if (groupSearchContent == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      AppCompatImageView ivClear = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ll_content;
      ConstraintLayout llContent = (ConstraintLayout) CommonUtils.findChildViewById(id, rootView);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_tip_1;
      AppCompatTextView tvTip1 = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_uid;
      AppCompatTextView tvUid = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvUid == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = CommonUtils.findChildViewById(id, rootView);
      if (vDivider == null) {
        break missingId;
      }

      return new ViewDialogSearchUserBinding((ConstraintLayout) rootView, btnCancel, btnSearch,
          clRootDialog, clSearch, etSearch, groupSearchContent, ivClear, llContent, tvState, tvTip1,
          tvUid, vDivider);
    }
    // Reached only by a break. Both the report and the thrown NullPointerException carry the
    // missing view's resource name, so no binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
