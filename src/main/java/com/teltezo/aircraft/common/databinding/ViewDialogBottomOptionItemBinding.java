/*
 * Binds the view_dialog_bottom_option_item layout, a FrameLayout root holding a single text view,
 * tvItem. Both inflate overloads lead to bind, which finds tvItem by id. If tvItem is absent, bind
 * reports its resource name through ErrorReporter and returns null.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ViewDialogBottomOptionItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tvItem;

  private ViewDialogBottomOptionItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView tvItem) {
    this.rootView = rootView;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogBottomOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogBottomOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only afterward, so the returned view is
    // always the layout root and never the parent.
    View root = inflater.inflate(R.layout.view_dialog_bottom_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewDialogBottomOptionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_item;
      AppCompatTextView tvItem = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvItem == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after tvItem is found, so a root of another type
      // throws ClassCastException instead of being reported.
      return new ViewDialogBottomOptionItemBinding((FrameLayout) rootView, tvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
