/*
 * Wraps the contact_list_item_container_layout layout, which has no looked-up children, so the
 * binding holds only its FrameLayout root. inflate builds the tree and passes the root to bind,
 * which checks it for null and casts it.
 */
package com.netease.yunxin.kit.contactkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.contactkit.ui.R;

import unnamed.ErrorReporter;

public final class ContactListItemContainerLayoutBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;

  private ContactListItemContainerLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactListItemContainerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactListItemContainerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contact_list_item_container_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactListItemContainerLayoutBinding bind(@NonNull View rootView) {
    // A null root is reported through ErrorReporter with the text rootView and yields null rather
    // than a binding.
    if (rootView == null) {
      ErrorReporter.report("rootView");
      return null;
    }

    // The cast throws ClassCastException if the root is not a FrameLayout.
    return new ContactListItemContainerLayoutBinding((FrameLayout) rootView);
  }
}
