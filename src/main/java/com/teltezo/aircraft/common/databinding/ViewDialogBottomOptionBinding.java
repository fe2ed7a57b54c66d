/*
 * Binds the view_dialog_bottom_option layout: a ConstraintLayout root with cancel and done
 * buttons, an item RecyclerView, a title and a mask view. Inflation is detached with an optional
 * attach step. bind then resolves the five children in a fixed order, reporting the first missing
 * ID and throwing NullPointerException.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ViewDialogBottomOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnDone;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Plain View type, so v_mask may be any widget; bind does no cast on it.
   */
  @NonNull
  public final View vMask;

  private ViewDialogBottomOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnDone,
      @NonNull RecyclerView rvItems, @NonNull AppCompatTextView tvTitle, @NonNull View vMask) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.rvItems = rvItems;
    this.tvTitle = tvTitle;
    this.vMask = vMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogBottomOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is created without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogBottomOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attachToParent true requires it to be non-null
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.view_dialog_bottom_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ViewDialogBottomOptionBinding.bind(root);
  }

  @NonNull
  public static ViewDialogBottomOptionBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      AppCompatTextView btnCancel = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_done;
      AppCompatTextView btnDone = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.rv_items;
      RecyclerView rvItems = (RecyclerView) CommonUtils.findChildViewById(id, rootView);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_mask;
      // Last lookup: if it fails, id is R.id.v_mask, so the report names v_mask even though the
      // four earlier children were found.
      View vMask = CommonUtils.findChildViewById(id, rootView);
      if (vMask == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root must be a ConstraintLayout or the
      // cast throws.
      return new ViewDialogBottomOptionBinding((ConstraintLayout) rootView, btnCancel, btnDone,
          rvItems, tvTitle, vMask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // Throws rather than returning null, so a returned binding always has all five children set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
