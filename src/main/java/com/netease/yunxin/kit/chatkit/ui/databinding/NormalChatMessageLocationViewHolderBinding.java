/*
 * Holds typed references to the views of the normal_chat_message_location_view_holder layout: a
 * RoundFrameLayout root with a click view, address and title texts, a map image, a map container
 * and a marker image. Callers either inflate the layout through one of the inflate overloads or
 * pass an already-inflated root to bind. Both paths end in bind, which looks up each child by id
 * and builds the binding only when all of them are found.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.common.ui.widgets.RoundFrameLayout;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class NormalChatMessageLocationViewHolderBinding implements ViewBinding {
  @NonNull private final RoundFrameLayout rootView;

  @NonNull public final View locationClick;

  @NonNull public final TextView locationItemAddress;

  @NonNull public final ImageView locationItemMapIv;

  @NonNull public final FrameLayout locationItemMapView;

  /**
   * Same object as rootView: bind assigns the cast root to this field instead of looking up a
   * child.
   */
  @NonNull public final RoundFrameLayout locationItemRoot;

  @NonNull public final TextView locationItemTitle;

  @NonNull public final ImageView locationMapMarkerIv;

  private NormalChatMessageLocationViewHolderBinding(
      @NonNull RoundFrameLayout rootView,
      @NonNull View locationClick,
      @NonNull TextView locationItemAddress,
      @NonNull ImageView locationItemMapIv,
      @NonNull FrameLayout locationItemMapView,
      @NonNull RoundFrameLayout locationItemRoot,
      @NonNull TextView locationItemTitle,
      @NonNull ImageView locationMapMarkerIv) {
    this.rootView = rootView;
    this.locationClick = locationClick;
    this.locationItemAddress = locationItemAddress;
    this.locationItemMapIv = locationItemMapIv;
    this.locationItemMapView = locationItemMapView;
    this.locationItemRoot = locationItemRoot;
    this.locationItemTitle = locationItemTitle;
    this.locationMapMarkerIv = locationMapMarkerIv;
  }

  @Override
  @NonNull
  public RoundFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NormalChatMessageLocationViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NormalChatMessageLocationViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attach so the returned View is the inflated root rather
    // than the parent; the optional attach is done by hand afterwards with addView.
    View root =
        inflater.inflate(R.layout.normal_chat_message_location_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NormalChatMessageLocationViewHolderBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block past the constructor call to the error
    // report below, while id still holds the id that failed. For example, if location_click is
    // found but location_item_address is not, id equals R.id.location_item_address when the report
    // runs.
    missingId: {
      id = R.id.location_click;
      View locationClick = CommonUtils.findChildViewById(id, rootView);
      if (locationClick == null) {
        break missingId;
      }

      id = R.id.location_item_address;
      TextView locationItemAddress = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (locationItemAddress == null) {
        break missingId;
      }

      id = R.id.locationItemMapIv;
      ImageView locationItemMapIv = (ImageView) CommonUtils.findChildViewById(id, rootView);
      if (locationItemMapIv == null) {
        break missingId;
      }

      id = R.id.location_item_map_view;
      FrameLayout locationItemMapView = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (locationItemMapView == null) {
        break missingId;
      }

      // The root doubles as the item root, so no lookup or null check is needed; the cast throws
      // ClassCastException if the layout root is not a RoundFrameLayout.
      RoundFrameLayout locationItemRoot = (RoundFrameLayout) rootView;

      id = R.id.location_item_title;
      TextView locationItemTitle = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (locationItemTitle == null) {
        break missingId;
      }

      id = R.id.locationMapMarkerIv;
      ImageView locationMapMarkerIv = (ImageView) CommonUtils.findChildViewById(id, rootView);
      if (locationMapMarkerIv == null) {
        break missingId;
      }

      return new NormalChatMessageLocationViewHolderBinding((RoundFrameLayout) rootView,
          locationClick, locationItemAddress, locationItemMapIv, locationItemMapView,
          locationItemRoot, locationItemTitle, locationMapMarkerIv);
    }
    // getResourceName yields the full name in package:type/entry form, so the message names the
    // first missing view; bind then returns null instead of a binding.
    ErrorReporter.report(
        "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
