/*
 * Binds the fragment_swipe_item_summary layout: a ConstraintLayout root with title, summary and
 * expand text views kept in final fields. Both inflate paths funnel into bind, which looks up
 * tv_item_expand, tv_item_summary and tv_item_title in that order. It creates the binding only
 * when all three are found; otherwise the first missing ID is reported by name.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class FragmentSwipeItemSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvItemExpand;

  @NonNull
  public final AppCompatTextView tvItemSummary;

  @NonNull
  public final AppCompatTextView tvItemTitle;

  private FragmentSwipeItemSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvItemExpand, @NonNull AppCompatTextView tvItemSummary,
      @NonNull AppCompatTextView tvItemTitle) {
    this.rootView = rootView;
    this.tvItemExpand = tvItemExpand;
    this.tvItemSummary = tvItemSummary;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwipeItemSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout parameters from a container are applied and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwipeItemSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_swipe_item_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwipeItemSummaryBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path below knows which ID failed.
    int id;
    missingId: {
      id = R.id.tv_item_expand;
      AppCompatTextView tvItemExpand = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvItemExpand == null) {
        break missingId;
      }

      id = R.id.tv_item_summary;
      AppCompatTextView tvItemSummary = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvItemSummary == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      AppCompatTextView tvItemTitle = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvItemTitle == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new FragmentSwipeItemSummaryBinding((ConstraintLayout) rootView, tvItemExpand,
          tvItemSummary, tvItemTitle);
    }
    // Example: a missing tv_item_summary leaves id at R.id.tv_item_summary, so its resource name
    // ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // Reached after the report only if ErrorReporter.report returns; the caller then holds null.
    return null;
  }
}
