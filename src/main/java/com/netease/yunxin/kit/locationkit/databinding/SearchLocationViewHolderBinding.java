/*
 * Binds one row of the location search list to four typed child views. The flow matches the screen
 * binding: inflate loads the row layout without attaching it, then bind finds each child by id and
 * builds the binding only if all four exist. A missing child is reported by resource name and
 * thrown as a NullPointerException.
 */
package com.netease.yunxin.kit.locationkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.locationkit.R;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class SearchLocationViewHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView locationDesc;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final ImageView locationSelected;

  @NonNull
  public final TextView locationTitle;

  private SearchLocationViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView locationDesc, @NonNull ImageView locationIcon,
      @NonNull ImageView locationSelected, @NonNull TextView locationTitle) {
    this.rootView = rootView;
    this.locationDesc = locationDesc;
    this.locationIcon = locationIcon;
    this.locationSelected = locationSelected;
    this.locationTitle = locationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchLocationViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchLocationViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so that the row root, not the parent, reaches bind. A true
    // attachToParent with a null parent throws in addView.
    View root = inflater.inflate(R.layout.search_location_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchLocationViewHolderBinding bind(@NonNull View rootView) {
    int id;
    // id stays outside the block so the error path knows which lookup broke out.
    missingId: {
      // Checked in order desc, icon, selected, title, and only the first missing one is named. If
      // desc and icon exist but location_selected does not, the message names location_selected.
      id = R.id.location_desc;
      TextView locationDesc = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (locationDesc == null) {
        break missingId;
      }

      id = R.id.location_icon;
      ImageView locationIcon = (ImageView) CommonUtils.findChildViewById(id, rootView);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.location_selected;
      ImageView locationSelected = (ImageView) CommonUtils.findChildViewById(id, rootView);
      if (locationSelected == null) {
        break missingId;
      }

      id = R.id.location_title;
      TextView locationTitle = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (locationTitle == null) {
        break missingId;
      }

      // Casting the root comes last. A non-ConstraintLayout root fails with ClassCastException
      // rather than the missing-view error.
      return new SearchLocationViewHolderBinding((ConstraintLayout) rootView, locationDesc,
          locationIcon, locationSelected, locationTitle);
    }
    // The readable name feeds both the report and the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
