/*
 * Binds the fragment_swipe_item_location layout: a ConstraintLayout root holding five
 * AppCompatTextView children, stored in final fields so callers skip repeated lookups. Both
 * inflate overloads end in bind, which finds each child by resource ID in a fixed order and builds
 * the binding only once all five are present. The first lookup that returns null stops the search,
 * and that ID is reported by its resource name.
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

public final class FragmentSwipeItemLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvItemBase;

  @NonNull
  public final AppCompatTextView tvItemDistance;

  @NonNull
  public final AppCompatTextView tvItemLocation;

  @NonNull
  public final AppCompatTextView tvItemTitle;

  @NonNull
  public final AppCompatTextView tvLocationPermission;

  private FragmentSwipeItemLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvItemBase, @NonNull AppCompatTextView tvItemDistance,
      @NonNull AppCompatTextView tvItemLocation, @NonNull AppCompatTextView tvItemTitle,
      @NonNull AppCompatTextView tvLocationPermission) {
    this.rootView = rootView;
    this.tvItemBase = tvItemBase;
    this.tvItemDistance = tvItemDistance;
    this.tvItemLocation = tvItemLocation;
    this.tvItemTitle = tvItemTitle;
    this.tvLocationPermission = tvLocationPermission;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwipeItemLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwipeItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, which bind needs, and
    // uses parent only for layout parameters. Attaching, when asked for, happens on the next lines
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_swipe_item_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwipeItemLocationBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the ID whose
    // lookup failed.
    int id;
    missingId: {
      id = R.id.tv_item_base;
      AppCompatTextView tvItemBase = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvItemBase == null) {
        break missingId;
      }

      id = R.id.tv_item_distance;
      AppCompatTextView tvItemDistance = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvItemDistance == null) {
        break missingId;
      }

      id = R.id.tv_item_location;
      AppCompatTextView tvItemLocation = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvItemLocation == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      AppCompatTextView tvItemTitle = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_location_permission;
      AppCompatTextView tvLocationPermission = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvLocationPermission == null) {
        break missingId;
      }

      return new FragmentSwipeItemLocationBinding((ConstraintLayout) rootView, tvItemBase,
          tvItemDistance, tvItemLocation, tvItemTitle, tvLocationPermission);
    }
    // Example: if tv_item_location is absent, the first two lookups pass, id stays
    // R.id.tv_item_location, and getResourceName turns it into the full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // Reached only if ErrorReporter.report returns, in which case the caller gets null instead of
    // a binding.
    return null;
  }
}
