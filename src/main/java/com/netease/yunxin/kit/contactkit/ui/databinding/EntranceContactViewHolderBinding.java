/*
 * Binds the entrance_contact_view_holder layout: an icon inside a RoundFrameLayout, an arrow
 * image, and title and number TextViews, under a ConstraintLayout. inflate creates the layout and
 * hands the root to bind. bind finds each child by ID and stops at the first absent one, reporting
 * it through ErrorReporter and then throwing a NullPointerException with the same text. The root
 * is exposed twice: through getRoot and through a public rootView field that holds the same
 * object.
 */
package com.netease.yunxin.kit.contactkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.common.ui.widgets.RoundFrameLayout;
import com.netease.yunxin.kit.contactkit.ui.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class EntranceContactViewHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final RoundFrameLayout flIvIcon;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Public handle to the root ConstraintLayout. bind passes the same instance as rootView_, so the
   * two fields always refer to one object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  private EntranceContactViewHolderBinding(@NonNull ConstraintLayout rootView_,
      @NonNull RoundFrameLayout flIvIcon, @NonNull ImageView ivArrow, @NonNull ImageView ivIcon,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvNumber, @NonNull TextView tvTitle) {
    this.rootView_ = rootView_;
    this.flIvIcon = flIvIcon;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.rootView = rootView;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static EntranceContactViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntranceContactViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the explicit addView decides attachment and bind always
    // gets the layout root.
    View root = inflater.inflate(R.layout.entrance_contact_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntranceContactViewHolderBinding bind(@NonNull View rootView) {
    int id;
    // Each ID goes into id before its lookup, so a break leaves id naming the view that was not
    // found.
    missingId: {
      id = R.id.fl_iv_icon;
      RoundFrameLayout flIvIcon = (RoundFrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (flIvIcon == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = (ImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivIcon == null) {
        break missingId;
      }

      // The root is cast between the lookups, not at the end. A root that is not a
      // ConstraintLayout fails here with a ClassCastException before tv_number is searched.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tv_number;
      TextView tvNumber = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // rootLayout fills both the rootView_ and rootView parameters.
      return new EntranceContactViewHolderBinding(rootLayout, flIvIcon, ivArrow,
          ivIcon, rootLayout, tvNumber, tvTitle);
    }
    // Only the first missing ID is reported, since later lookups were skipped.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
