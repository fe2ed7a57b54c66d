/*
 * Binds the robot name-edit layout, whose root is a ConstraintLayout. inflate builds the tree from
 * R.layout.robot_edit_name_layout, adds it to the parent when asked, and passes the root to bind.
 * bind looks up six children by id through CommonUtils.findChildViewById in a fixed order. The
 * root is exposed twice, as rootView and as clyRoot, because bind takes clyRoot straight from the
 * view it was given rather than by lookup. A null lookup ends the labeled block, the child's
 * resource name goes to ErrorReporter.report, and bind returns null.
 */
package com.netease.yunxin.kit.contactkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.contactkit.ui.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class RobotEditNameLayoutBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns both from the one root view.
   */
  @NonNull public final ConstraintLayout clyRoot;

  @NonNull public final EditText etName;

  @NonNull public final ImageView ivBack;

  @NonNull public final ImageView ivClear;

  @NonNull public final TextView tvCount;

  @NonNull public final TextView tvPageTitle;

  @NonNull public final TextView tvSave;

  private RobotEditNameLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clyRoot, @NonNull EditText etName, @NonNull ImageView ivBack,
      @NonNull ImageView ivClear, @NonNull TextView tvCount, @NonNull TextView tvPageTitle,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.clyRoot = clyRoot;
    this.etName = etName;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.tvCount = tvCount;
    this.tvPageTitle = tvPageTitle;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RobotEditNameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RobotEditNameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by addView afterwards, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.robot_edit_name_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RobotEditNameLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // clyRoot is the root cast, not a found child, so it cannot be absent. A root of another
      // type fails here with ClassCastException before any lookup runs.
      ConstraintLayout clyRoot = (ConstraintLayout) rootView;
      // id is updated before each lookup so the report after a break names the first child not
      // found. With et_name present and iv_back absent, it names iv_back.
      id = R.id.et_name;
      EditText etName = (EditText) CommonUtils.findChildViewById(id, rootView);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = (ImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      TextView tvPageTitle = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded; rootView and clyRoot receive the same
      // reference.
      return new RobotEditNameLayoutBinding((ConstraintLayout) rootView, clyRoot, etName, ivBack,
          ivClear, tvCount, tvPageTitle, tvSave);
    }
    ErrorReporter.report("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
    return null;
  }
}
