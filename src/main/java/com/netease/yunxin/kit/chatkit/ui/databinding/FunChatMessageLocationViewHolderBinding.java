/*
 * Binds the location message layout, whose root is the kit's RoundFrameLayout, to six typed child
 * references. inflate builds the tree and passes its root to bind. bind checks the children in a
 * fixed order, and at the first one not found it reports the full resource name of that id through
 * ErrorReporter. The map image, marker, title, address, map container and a click area each get a
 * public final field.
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
import androidx.annotation.UiThread;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.common.ui.widgets.RoundFrameLayout;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class FunChatMessageLocationViewHolderBinding implements ViewBinding {
  @UiThread
  @NonNull
  public static FunChatMessageLocationViewHolderBinding bind(@UiThread @NonNull View view) {
    int id;
    // A failed lookup breaks to the report below, with id still set to the id just tried.
    missingId: {
      id = R.id.location_click;
      // Kept as a plain View, so the click area may be any widget type.
      View locationClick = CommonUtils.findChildViewById(id, view);
      if (locationClick == null) {
        break missingId;
      }

      id = R.id.location_item_address;
      TextView locationItemAddress = (TextView) CommonUtils.findChildViewById(id, view);
      if (locationItemAddress == null) {
        break missingId;
      }

      id = R.id.locationItemMapIv;
      // Both image lookups cast to ImageView; a view of another type under these ids throws
      // ClassCastException before the missing-id path is reached.
      ImageView locationItemMapIv = (ImageView) CommonUtils.findChildViewById(id, view);
      if (locationItemMapIv == null) {
        break missingId;
      }

      id = R.id.location_item_map_view;
      FrameLayout locationItemMapView = (FrameLayout) CommonUtils.findChildViewById(id, view);
      if (locationItemMapView == null) {
        break missingId;
      }

      id = R.id.location_item_title;
      TextView locationItemTitle = (TextView) CommonUtils.findChildViewById(id, view);
      if (locationItemTitle == null) {
        break missingId;
      }

      id = R.id.locationMapMarkerIv;
      ImageView locationMapMarkerIv = (ImageView) CommonUtils.findChildViewById(id, view);
      if (locationMapMarkerIv == null) {
        break missingId;
      }

      // The root cast requires RoundFrameLayout; a tree with another root type fails here.
      return new FunChatMessageLocationViewHolderBinding((RoundFrameLayout) view, locationClick,
          locationItemAddress, locationItemMapIv, locationItemMapView, locationItemTitle,
          locationMapMarkerIv);
    }
    // For example, a tree lacking location_item_title passes the first three checks and reports
    // the title's resource name here.
    String missingId = view.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @NonNull
  public static FunChatMessageLocationViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunChatMessageLocationViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params while keeping the
    // return value the root itself.
    View root = inflater.inflate(R.layout.fun_chat_message_location_view_holder, parent, false);
    // The explicit addView below needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The inflated root, typed as the kit's rounded frame layout; getRoot returns it.
   */
  private final RoundFrameLayout rootView;

  @NonNull
  public final View locationClick;

  @NonNull
  public final TextView locationItemAddress;

  @NonNull
  public final ImageView locationItemMapIv;

  @NonNull
  public final FrameLayout locationItemMapView;

  @NonNull
  public final TextView locationItemTitle;

  @NonNull
  public final ImageView locationMapMarkerIv;

  private FunChatMessageLocationViewHolderBinding(@NonNull RoundFrameLayout rootView,
      @NonNull View locationClick, @NonNull TextView locationItemAddress,
      @NonNull ImageView locationItemMapIv, @NonNull FrameLayout locationItemMapView,
      @NonNull TextView locationItemTitle, @NonNull ImageView locationMapMarkerIv) {
    this.rootView = rootView;
    this.locationClick = locationClick;
    this.locationItemAddress = locationItemAddress;
    this.locationItemMapIv = locationItemMapIv;
    this.locationItemMapView = locationItemMapView;
    this.locationItemTitle = locationItemTitle;
    this.locationMapMarkerIv = locationMapMarkerIv;
  }

  @Override
  @NonNull
  public RoundFrameLayout getRoot() {
    return rootView;
  }
}
