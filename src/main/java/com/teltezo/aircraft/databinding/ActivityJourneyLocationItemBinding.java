/*
 * Gives typed access to the four named children of the activity_journey_location_item layout,
 * whose root is a ConstraintLayout. Inflation and binding follow one path: inflate builds the view
 * tree and bind resolves iv_check, ll_info, tv_name and tv_subtitle in that order. The binding is
 * created only when all four are present, and a missing child is reported by its resource name
 * instead.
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

public final class ActivityJourneyLocationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final LinearLayoutCompat llInfo;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  private ActivityJourneyLocationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCheck, @NonNull LinearLayoutCompat llInfo,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvSubtitle) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.llInfo = llInfo;
    this.tvName = tvName;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJourneyLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJourneyLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching so the value returned is the inflated root, which
    // bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.activity_journey_location_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJourneyLocationItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_check;
      // The cast is applied before the null check; casting null is allowed, but a view of another
      // type under this id throws ClassCastException.
      AppCompatImageView ivCheck = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayoutCompat llInfo = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      AppCompatTextView tvSubtitle = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvSubtitle == null) {
        break missingId;
      }

      return new ActivityJourneyLocationItemBinding((ConstraintLayout) rootView, ivCheck, llInfo,
          tvName, tvSubtitle);
    }
    // id holds the last id assigned before the break, so only the first missing child is named
    // even if later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
