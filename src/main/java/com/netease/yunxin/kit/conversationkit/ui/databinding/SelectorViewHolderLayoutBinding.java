/*
 * Binds the selector_view_holder_layout resource, whose root is a LinearLayout, to typed fields
 * for its avatar, avatar frame, name text, radio button and unread text. Inflating always ends in
 * bind, which finds the five children by ID in order. bind either returns a complete binding or
 * reports the first missing ID and throws a NullPointerException. Unlike the two conversation row
 * bindings, this one holds no message, time or mute views.
 */
package com.netease.yunxin.kit.conversationkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.conversationkit.ui.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class SelectorViewHolderLayoutBinding implements ViewBinding {
  /**
   * This is the same LinearLayout as rootView, because bind supplies one cast root for both
   * constructor arguments.
   */
  @NonNull private final LinearLayout rootView_;

  @NonNull public final ContactAvatarView avatarView;

  @NonNull public final FrameLayout conversationAvatarFl;

  @NonNull public final TextView conversationNameTv;

  @NonNull public final AppCompatRadioButton conversationSelectorCb;

  @NonNull public final TextView conversationUnreadTv;

  @NonNull public final LinearLayout rootView;

  /**
   * Called only from bind once all five lookups have succeeded, so no field is ever null.
   */
  private SelectorViewHolderLayoutBinding(
      @NonNull LinearLayout rootView_,
      @NonNull ContactAvatarView avatarView,
      @NonNull FrameLayout conversationAvatarFl,
      @NonNull TextView conversationNameTv,
      @NonNull AppCompatRadioButton conversationSelectorCb,
      @NonNull TextView conversationUnreadTv,
      @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.avatarView = avatarView;
    this.conversationAvatarFl = conversationAvatarFl;
    this.conversationNameTv = conversationNameTv;
    this.conversationSelectorCb = conversationSelectorCb;
    this.conversationUnreadTv = conversationUnreadTv;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static SelectorViewHolderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is neither attached nor given parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectorViewHolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; attachment, when
    // requested, happens on the next lines, and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.selector_view_holder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectorViewHolderLayoutBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that after a break it still holds the ID of the lookup
    // that returned null.
    int id;
    missingId: {
      id = R.id.avatar_view;
      ContactAvatarView avatarView = (ContactAvatarView) CommonUtils.findChildViewById(id, rootView);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.conversation_avatar_fl;
      FrameLayout conversationAvatarFl = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (conversationAvatarFl == null) {
        break missingId;
      }

      id = R.id.conversation_name_tv;
      TextView conversationNameTv = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (conversationNameTv == null) {
        break missingId;
      }

      id = R.id.conversation_selector_cb;
      // The cast must match the widget class declared in the layout; a different class throws
      // ClassCastException here rather than reporting a missing ID.
      AppCompatRadioButton conversationSelectorCb =
          (AppCompatRadioButton) CommonUtils.findChildViewById(id, rootView);
      if (conversationSelectorCb == null) {
        break missingId;
      }

      id = R.id.conversation_unread_tv;
      TextView conversationUnreadTv = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (conversationUnreadTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      LinearLayout rootView_ = (LinearLayout) rootView;

      return new SelectorViewHolderLayoutBinding(rootView_, avatarView, conversationAvatarFl,
          conversationNameTv, conversationSelectorCb, conversationUnreadTv, rootView_);
    }
    // Reached only through a break; id holds the first ID in lookup order whose view was not
    // found, and it is turned into its full resource name for both the report and the exception.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
