/*
 * Binds the location-pin message layout to typed fields. inflate builds the view tree from
 * R.layout.fun_chat_location_pin_view_holder and passes it to bind. bind looks up six child views
 * by ID and wraps them, together with the FrameLayout root, in one immutable object. Callers
 * either inflate new views or call bind on a root they already hold, and both routes end in the
 * same lookups. If any child is absent, bind reports the failure and throws rather than returning
 * a partly filled binding.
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

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

/**
 * ViewBinding implementation for R.layout.fun_chat_location_pin_view_holder.
 */
public final class FunChatLocationPinViewHolderBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it receives to FrameLayout, so a layout with another
   * root type fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as a plain View, so bind assigns it without a cast.
   */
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

  /**
   * Private, so instances come only from bind, which has checked every argument against null
   * first.
   */
  private FunChatLocationPinViewHolderBinding(@NonNull FrameLayout rootView,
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
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunChatLocationPinViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater builds no layout params from a parent and the root stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunChatLocationPinViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false lets the inflater build layout params from the parent
    // while the adding is left to the next step. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fun_chat_location_pin_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunChatLocationPinViewHolderBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the first view that was
    // not found.
    int id;
    // Labeled block: each break jumps past the return to the error path below. Only a run where
    // all six lookups succeed reaches the return.
    missingId: {
      id = R.id.location_click;
      View locationClick = CommonUtils.findChildViewById(id, rootView);
      if (locationClick == null) {
        break missingId;
      }

      id = R.id.location_item_address;
      // The cast runs before the null check, so a view of the wrong type under this ID raises a
      // ClassCastException instead of the missing-view error.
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

      return new FunChatLocationPinViewHolderBinding((FrameLayout) rootView, locationClick,
          locationItemAddress, locationItemMapIv, locationItemMapView, locationItemTitle,
          locationMapMarkerIv);
    }
    // Example: if location_click is found but location_item_address is not, id still holds
    // R.id.location_item_address, and the message ends in a name of the form
    // package:id/location_item_address. The String can share the label's name because Java keeps
    // labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // The same message goes to ErrorReporter.report first. The throw then keeps bind from ever
    // returning a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
