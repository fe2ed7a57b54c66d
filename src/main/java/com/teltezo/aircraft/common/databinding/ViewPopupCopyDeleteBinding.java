/*
 * Binds the copy and delete buttons and the divider of a popup layout whose root is a
 * LinearLayoutCompat. inflate creates a fresh root, adds it to a parent only on request, and binds
 * against that new root rather than the parent. bind checks btn_copy, btn_delete and v_divider in
 * that order. It reports the first missing one through ErrorReporter.report and returns null.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

/**
 * ViewBinding class for {@code R.layout.view_popup_copy_delete}.
 */
public final class ViewPopupCopyDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final View vDivider;

  private ViewPopupCopyDeleteBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView btnCopy, @NonNull TextView btnDelete, @NonNull View vDivider) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnDelete = btnDelete;
    this.vDivider = vDivider;
  }

  @NonNull
  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPopupCopyDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout parameters and the
    // view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPopupCopyDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the view out of parent while still letting parent supply layout
    // parameters. attachToParent true needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_popup_copy_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPopupCopyDeleteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_copy;
      TextView btnCopy = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      TextView btnDelete = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = CommonUtils.findChildViewById(id, rootView);
      if (vDivider == null) {
        break missingId;
      }

      // The root is cast only after all children are found; a root that is not a
      // LinearLayoutCompat throws ClassCastException here.
      return new ViewPopupCopyDeleteBinding((LinearLayoutCompat) rootView, btnCopy, btnDelete,
          vDivider);
    }
    ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
