/*
 * Wraps the ivRight image, llItems layout and tvInfo text of the activity_sexy_item layout, with
 * its ConstraintLayout root, in one holder. inflate builds the view tree and passes its root to
 * bind. bind finds each child by ID and either constructs the holder or reports the first missing
 * ID and throws a NullPointerException.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ActivitySexyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final LinearLayoutCompat llItems;

  @NonNull
  public final AppCompatTextView tvInfo;

  /**
   * Private, so a holder exists only after bind has found all three children.
   */
  private ActivitySexyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivRight, @NonNull LinearLayoutCompat llItems,
      @NonNull AppCompatTextView tvInfo) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.llItems = llItems;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySexyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySexyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; addView below attaches the root when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_sexy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySexyItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // The first null lookup breaks out with id still set to that view's ID; e.g. if only tv_info
    // is absent, iv_right and ll_items are found and the report names tv_info.
    missingId: {
      id = R.id.iv_right;
      AppCompatImageView ivRight = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_items;
      LinearLayoutCompat llItems = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (llItems == null) {
        break missingId;
      }

      id = R.id.tv_info;
      AppCompatTextView tvInfo = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvInfo == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if bind gets a root of
      // another type.
      return new ActivitySexyItemBinding((ConstraintLayout) rootView, ivRight, llItems, tvInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // Throws after reporting, so inflate and bind never hand back a holder with a view missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
