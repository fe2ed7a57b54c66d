/*
 * Binds the robot configuration view: a LinearLayout root with a title bar, a text holding the
 * configuration content, and a text used as a copy button. inflate loads
 * R.layout.robot_view_config_layout, attaches the root if asked, and passes it to bind. bind
 * resolves the three children by id through CommonUtils.findChildViewById. The binding is created
 * only if all three lookups return non-null. Otherwise the first absent child's resource name goes
 * to ErrorReporter.report and bind returns null.
 */
package com.netease.yunxin.kit.contactkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;
import com.netease.yunxin.kit.contactkit.ui.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class RobotViewConfigLayoutBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  /**
   * A TextView, not a Button; bind casts the found view to TextView.
   */
  @NonNull public final TextView btnCopy;

  @NonNull public final BackTitleBar title;

  @NonNull public final TextView tvConfigContent;

  private RobotViewConfigLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCopy,
      @NonNull BackTitleBar title, @NonNull TextView tvConfigContent) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.title = title;
    this.tvConfigContent = tvConfigContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RobotViewConfigLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RobotViewConfigLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches with addView only on request; a true attachToParent with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.robot_view_config_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RobotViewConfigLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // With btn_copy found and title absent, the break leaves id equal to R.id.title, and that name
    // is reported.
    missingId: {
      id = R.id.btn_copy;
      TextView btnCopy = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.title;
      BackTitleBar title = (BackTitleBar) CommonUtils.findChildViewById(id, rootView);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_config_content;
      TextView tvConfigContent = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvConfigContent == null) {
        break missingId;
      }

      return new RobotViewConfigLayoutBinding((LinearLayout) rootView, btnCopy, title,
          tvConfigContent);
    }
    ErrorReporter.report("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
    return null;
  }
}
