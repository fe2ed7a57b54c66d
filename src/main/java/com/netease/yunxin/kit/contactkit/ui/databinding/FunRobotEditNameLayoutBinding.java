/*
 * Binds a name-editing screen with an EditText, a clear ImageView, a back title bar, and count and
 * save text views, all under a LinearLayout root. inflate builds fun_robot_edit_name_layout and
 * passes it to bind. bind verifies the five children in order and wraps them, with the root, in an
 * immutable binding. The first child found missing is reported by resource name through
 * ErrorReporter.
 */
package com.netease.yunxin.kit.contactkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;
import com.netease.yunxin.kit.contactkit.ui.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class FunRobotEditNameLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final BackTitleBar title;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSave;

  private FunRobotEditNameLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull ImageView ivClear, @NonNull BackTitleBar title, @NonNull TextView tvCount,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etName = etName;
    this.ivClear = ivClear;
    this.title = title;
    this.tvCount = tvCount;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunRobotEditNameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the screen detached, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunRobotEditNameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this screen's root rather than the parent;
    // attaching is a separate optional step.
    View root = inflater.inflate(R.layout.fun_robot_edit_name_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunRobotEditNameLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // The order is et_name, iv_clear, title, tv_count, tv_save. If iv_clear is missing, id stays
    // at R.id.iv_clear and the remaining lookups never run.
    missingId: {
      id = R.id.et_name;
      EditText etName = (EditText) CommonUtils.findChildViewById(id, rootView);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = (ImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.title;
      BackTitleBar title = (BackTitleBar) CommonUtils.findChildViewById(id, rootView);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvSave == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, or the cast throws ClassCastException.
      return new FunRobotEditNameLayoutBinding((LinearLayout) rootView, etName, ivClear, title,
          tvCount, tvSave);
    }
    // id is left at the failed lookup's ID, so the resolved name points to the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
