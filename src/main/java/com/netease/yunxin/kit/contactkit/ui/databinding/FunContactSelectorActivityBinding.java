/*
 * Binds a layout whose LinearLayout root contains a single FrameLayout found by id. inflate builds
 * the tree and passes its root to bind, which reports and returns null when that FrameLayout is
 * absent.
 */
package com.netease.yunxin.kit.contactkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.contactkit.ui.R;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class FunContactSelectorActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id contact_fragment_container; it is non-null in every instance.
   */
  @NonNull
  public final FrameLayout contactFragmentContainer;

  private FunContactSelectorActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contactFragmentContainer) {
    this.rootView = rootView;
    this.contactFragmentContainer = contactFragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, layout parameters on the layout's root element are ignored until the view is
   * added somewhere.
   */
  public static FunContactSelectorActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FunContactSelectorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fun_contact_selector_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FunContactSelectorActivityBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup the labeled block has a single exit path, and a new view can be added by
    // repeating the same pattern: set id, look up, break on null.
    missingId: {
      id = R.id.contact_fragment_container;
      FrameLayout contactFragmentContainer =
          (FrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (contactFragmentContainer == null) {
        break missingId;
      }

      return new FunContactSelectorActivityBinding((LinearLayout) rootView,
          contactFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
