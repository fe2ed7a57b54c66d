/*
 * Binds the team_view_holder_layout resource, a FrameLayout-rooted row, to typed fields for its
 * avatar, avatar frame, name, message, time, time frame, mute icon, unread count and one extra
 * text view, conversationAitTv. Both inflate overloads create the view tree and delegate to bind.
 * bind resolves the nine children by ID in a fixed order and builds the binding only if none is
 * missing. Otherwise it reports the first absent ID and throws a NullPointerException, so callers
 * never see a binding with null fields.
 */
package com.netease.yunxin.kit.conversationkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.conversationkit.ui.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class TeamViewHolderLayoutBinding implements ViewBinding {
  /**
   * This is the same object as the public rootView field, because bind passes the one cast root
   * twice; getRoot returns this reference.
   */
  @NonNull private final FrameLayout rootView_;

  @NonNull public final ContactAvatarView avatarView;

  @NonNull public final TextView conversationAitTv;

  @NonNull public final FrameLayout conversationAvatarFl;

  @NonNull public final TextView conversationMessageTv;

  @NonNull public final ImageView conversationMuteIv;

  @NonNull public final TextView conversationNameTv;

  @NonNull public final TextView conversationTime;

  @NonNull public final FrameLayout conversationTimeFl;

  @NonNull public final TextView conversationUnreadTv;

  /**
   * Public field holding the same FrameLayout as rootView_.
   */
  @NonNull public final FrameLayout rootView;

  /**
   * Private constructor, so bind is the only way to create an instance; it runs only after all
   * nine lookups have returned non-null views.
   */
  private TeamViewHolderLayoutBinding(
      @NonNull FrameLayout rootView_,
      @NonNull ContactAvatarView avatarView,
      @NonNull TextView conversationAitTv,
      @NonNull FrameLayout conversationAvatarFl,
      @NonNull TextView conversationMessageTv,
      @NonNull ImageView conversationMuteIv,
      @NonNull TextView conversationNameTv,
      @NonNull TextView conversationTime,
      @NonNull FrameLayout conversationTimeFl,
      @NonNull TextView conversationUnreadTv,
      @NonNull FrameLayout rootView) {
    this.rootView_ = rootView_;
    this.avatarView = avatarView;
    this.conversationAitTv = conversationAitTv;
    this.conversationAvatarFl = conversationAvatarFl;
    this.conversationMessageTv = conversationMessageTv;
    this.conversationMuteIv = conversationMuteIv;
    this.conversationNameTv = conversationNameTv;
    this.conversationTime = conversationTime;
    this.conversationTimeFl = conversationTimeFl;
    this.conversationUnreadTv = conversationUnreadTv;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static TeamViewHolderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent, so the root is left unattached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamViewHolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the layout root rather than the parent,
    // which bind needs; the parent only shapes layout params here.
    View root = inflater.inflate(R.layout.team_view_holder_layout, parent, false);
    if (attachToParent) {
      // Attaching is explicit and happens only when attachToParent is true, which requires a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamViewHolderLayoutBinding bind(@NonNull View rootView) {
    // id sits outside the labeled block so that its value is still readable after a break.
    int id;
    missingId: {
      // The lookup order sets which ID is reported when several views are missing: if
      // conversation_ait_tv and conversation_unread_tv were both absent, the ait view comes second
      // in order, so it is the one named.
      id = R.id.avatar_view;
      ContactAvatarView avatarView = (ContactAvatarView) CommonUtils.findChildViewById(id, rootView);
      if (avatarView == null) {
        break missingId;
      }

      // conversationAitTv is the only view this binding has beyond the p2p row's set, and it is
      // checked right after the avatar.
      id = R.id.conversation_ait_tv;
      TextView conversationAitTv = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (conversationAitTv == null) {
        break missingId;
      }

      id = R.id.conversation_avatar_fl;
      FrameLayout conversationAvatarFl = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (conversationAvatarFl == null) {
        break missingId;
      }

      id = R.id.conversation_message_tv;
      TextView conversationMessageTv = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (conversationMessageTv == null) {
        break missingId;
      }

      id = R.id.conversation_mute_iv;
      ImageView conversationMuteIv = (ImageView) CommonUtils.findChildViewById(id, rootView);
      if (conversationMuteIv == null) {
        break missingId;
      }

      id = R.id.conversation_name_tv;
      TextView conversationNameTv = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (conversationNameTv == null) {
        break missingId;
      }

      id = R.id.conversation_time;
      TextView conversationTime = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (conversationTime == null) {
        break missingId;
      }

      id = R.id.conversation_time_fl;
      FrameLayout conversationTimeFl = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (conversationTimeFl == null) {
        break missingId;
      }

      id = R.id.conversation_unread_tv;
      TextView conversationUnreadTv = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (conversationUnreadTv == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException instead of the
      // NullPointerException below.
      FrameLayout rootView_ = (FrameLayout) rootView;

      // The same rootView_ reference fills both the first and last constructor arguments.
      return new TeamViewHolderLayoutBinding(rootView_,
          avatarView,
          conversationAitTv,
          conversationAvatarFl,
          conversationMessageTv,
          conversationMuteIv,
          conversationNameTv,
          conversationTime,
          conversationTimeFl,
          conversationUnreadTv,
          rootView_);
    }
    // Reached only through a break. After reporting the ID, the method throws.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the missing ID, so the report and the thrown
    // exception name the same view.
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
