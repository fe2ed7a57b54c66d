/*
 * Wraps the root LinearLayout of the item_ball_receiving_empty layout, which exposes no child
 * views, so callers can either inflate the layout or bind an existing view, then reach the view
 * through getRoot.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.R;

import unnamed.ErrorReporter;

public final class ItemBallReceivingEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemBallReceivingEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBallReceivingEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBallReceivingEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attachment is left to the explicit addView below, so
    // bind always receives the layout's own root view.
    View root = inflater.inflate(R.layout.item_ball_receiving_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBallReceivingEmptyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      ErrorReporter.report("rootView");
      return null;
    }
    // The cast requires the layout's top view to be a LinearLayout; any other view type makes it
    // throw ClassCastException.
    return new ItemBallReceivingEmptyBinding((LinearLayout) rootView);
  }
}
