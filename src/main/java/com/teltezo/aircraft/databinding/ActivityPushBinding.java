/*
 * Binds the views of the activity_push layout, a ConstraintLayout root holding containers, a list,
 * a toolbar and two texts, to typed fields. Two of its children are not kept as views: each is
 * passed to ActivityPushItemBinding.bind and stored as the binding that call returns. bind checks
 * the ids in field order, stops at the first missing one, reports its resource name through
 * ErrorReporter and returns null. On success it builds the binding through the private
 * constructor.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.R;
import com.teltezo.aircraft.common.views.toolbar.TopBar;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ActivityPushBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAcceptSms;

  @NonNull
  public final FrameLayout flChatMsg;

  /**
   * layoutAcceptSms and layoutChatMsg hold ActivityPushItemBinding objects built in bind from the
   * views at layout_accept_sms and layout_chat_msg, not those views themselves.
   */
  @NonNull
  public final ActivityPushItemBinding layoutAcceptSms;

  @NonNull
  public final ActivityPushItemBinding layoutChatMsg;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TopBar toolbar;

  @NonNull
  public final AppCompatTextView tvSystemPermission;

  @NonNull
  public final AppCompatTextView tvSystemPermissionOpen;

  /**
   * Private; bind calls it only once every lookup has returned non-null, so all fields are set on
   * any instance.
   */
  private ActivityPushBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flAcceptSms, @NonNull FrameLayout flChatMsg,
      @NonNull ActivityPushItemBinding layoutAcceptSms,
      @NonNull ActivityPushItemBinding layoutChatMsg, @NonNull RecyclerView rvItems,
      @NonNull TopBar toolbar, @NonNull AppCompatTextView tvSystemPermission,
      @NonNull AppCompatTextView tvSystemPermissionOpen) {
    this.rootView = rootView;
    this.flAcceptSms = flAcceptSms;
    this.flChatMsg = flChatMsg;
    this.layoutAcceptSms = layoutAcceptSms;
    this.layoutChatMsg = layoutChatMsg;
    this.rvItems = rvItems;
    this.toolbar = toolbar;
    this.tvSystemPermission = tvSystemPermission;
    this.tvSystemPermissionOpen = tvSystemPermissionOpen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; attaching happens through the explicit
    // addView, then bind runs on the root either way.
    View root = inflater.inflate(R.layout.activity_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns null instead of a binding when a required child is missing; callers must handle that
   * result.
   */
  public static ActivityPushBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fl_accept_sms;
      FrameLayout flAcceptSms = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (flAcceptSms == null) {
        break missingId;
      }

      id = R.id.fl_chat_msg;
      FrameLayout flChatMsg = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (flChatMsg == null) {
        break missingId;
      }

      id = R.id.layout_accept_sms;
      // Fetched without a cast because it is not stored; it only feeds the
      // ActivityPushItemBinding.bind call below.
      View layoutAcceptSms = CommonUtils.findChildViewById(id, rootView);
      if (layoutAcceptSms == null) {
        break missingId;
      }
      // This nested bind runs immediately, before rv_items and the later views are looked up, and
      // its result is what the constructor receives for layoutAcceptSms.
      ActivityPushItemBinding binding_layoutAcceptSms = ActivityPushItemBinding.bind(layoutAcceptSms);

      id = R.id.layout_chat_msg;
      View layoutChatMsg = CommonUtils.findChildViewById(id, rootView);
      if (layoutChatMsg == null) {
        break missingId;
      }
      ActivityPushItemBinding binding_layoutChatMsg = ActivityPushItemBinding.bind(layoutChatMsg);

      id = R.id.rv_items;
      RecyclerView rvItems = (RecyclerView) CommonUtils.findChildViewById(id, rootView);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopBar toolbar = (TopBar) CommonUtils.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_system_permission;
      AppCompatTextView tvSystemPermission = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvSystemPermission == null) {
        break missingId;
      }

      id = R.id.tv_system_permission_open;
      AppCompatTextView tvSystemPermissionOpen = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvSystemPermissionOpen == null) {
        break missingId;
      }

      // The nested item bindings go into the constructor in place of the raw layout_ views,
      // matching the ActivityPushItemBinding field types.
      return new ActivityPushBinding((ConstraintLayout) rootView, flAcceptSms, flChatMsg,
          binding_layoutAcceptSms, binding_layoutChatMsg, rvItems, toolbar, tvSystemPermission,
          tvSystemPermissionOpen);
    }
    // Reached only through a break, with id holding the failed lookup. For example, a layout
    // without rv_items reports the name getResourceName gives that id, in package:id/rv_items
    // form.
    ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
