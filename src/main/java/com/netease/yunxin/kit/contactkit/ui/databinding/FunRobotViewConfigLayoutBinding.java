/*
 * Binds the robot configuration viewer: a back title bar, a text view for the configuration
 * content and a copy button. The inflate overloads build the tree from
 * fun_robot_view_config_layout and call bind. bind finds the three children by id in a fixed
 * order, and the result exposes them as public final fields with the LinearLayout root behind
 * getRoot.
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

public final class FunRobotViewConfigLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final BackTitleBar title;

  @NonNull
  public final TextView tvConfigContent;

  /**
   * Private, so a binding exists only after bind has found all three children.
   */
  private FunRobotViewConfigLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCopy, @NonNull BackTitleBar title,
      @NonNull TextView tvConfigContent) {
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
  public static FunRobotViewConfigLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunRobotViewConfigLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens separately so that root stays the
    // inflated view that bind expects.
    View root = inflater.inflate(R.layout.fun_robot_view_config_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunRobotViewConfigLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the lookup in progress. If tv_config_content is missing after
    // btn_copy and title were found, the block exits with id equal to R.id.tv_config_content.
    missingId: {
      id = R.id.btn_copy;
      TextView btnCopy = CommonUtils.findChildViewById(id, rootView);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.title;
      BackTitleBar title = CommonUtils.findChildViewById(id, rootView);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_config_content;
      TextView tvConfigContent = CommonUtils.findChildViewById(id, rootView);
      if (tvConfigContent == null) {
        break missingId;
      }

      // Requires the layout's top element to be a LinearLayout.
      return new FunRobotViewConfigLayoutBinding((LinearLayout) rootView, btnCopy, title,
          tvConfigContent);
    }
    // Names the first missing view by its resource name in the error report.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
