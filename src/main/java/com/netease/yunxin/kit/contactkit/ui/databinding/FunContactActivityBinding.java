/*
 * Binds fun_contact_activity, a LinearLayout root holding a single FrameLayout. inflate builds the
 * tree and hands it to bind, which needs only contact_fragment_container. If that view is found
 * the binding is returned; if it is not, its resource name is reported and null is returned.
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

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class FunContactActivityBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final FrameLayout contactFragmentContainer;

  private FunContactActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contactFragmentContainer) {
    this.rootView = rootView;
    this.contactFragmentContainer = contactFragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunContactActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunContactActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attaching is decided separately below so that the
    // returned view stays the layout root.
    View root = inflater.inflate(R.layout.fun_contact_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunContactActivityBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the labeled block has one exit path, and any report names
    // contact_fragment_container.
    missingId: {
      id = R.id.contact_fragment_container;
      FrameLayout contactFragmentContainer = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (contactFragmentContainer == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here instead of being
      // reported.
      return new FunContactActivityBinding((LinearLayout) rootView, contactFragmentContainer);
    }
    // Builds the report from the resource name of the missing container, then returns null.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
