/*
 * Binds one row of the sub-session list: a LinearLayout root and six children covering the icon,
 * its container, summary, time, title and an unread marker. The inflate overloads create the row
 * layout and pass its root to bind. bind looks the children up by ID in that order and builds the
 * holder only when all six are present. The first missing ID is converted to its resource name and
 * passed in a message to ErrorReporter.report.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.chatkit.ui.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ChatBotSubSessionItemBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final ImageView topicIcon;

  @NonNull public final FrameLayout topicIconContainer;

  @NonNull public final TextView topicSummary;

  @NonNull public final TextView topicTime;

  @NonNull public final TextView topicTitle;

  /**
   * Held as a plain View, so any widget type under this ID satisfies bind, which applies no cast
   * to it.
   */
  @NonNull public final View topicUnreadDot;

  private ChatBotSubSessionItemBinding(
      @NonNull LinearLayout rootView,
      @NonNull ImageView topicIcon,
      @NonNull FrameLayout topicIconContainer,
      @NonNull TextView topicSummary,
      @NonNull TextView topicTime,
      @NonNull TextView topicTitle,
      @NonNull View topicUnreadDot) {
    this.rootView = rootView;
    this.topicIcon = topicIcon;
    this.topicIconContainer = topicIconContainer;
    this.topicSummary = topicSummary;
    this.topicTime = topicTime;
    this.topicTitle = topicTitle;
    this.topicUnreadDot = topicUnreadDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBotSubSessionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBotSubSessionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. The row is attached by the explicit addView
    // below, and only when attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.chat_bot_sub_session_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBotSubSessionItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // A null lookup breaks out of this labeled block with id naming that view. For example, if
    // topic_summary and topic_unread_dot are both absent, id stays at R.id.topic_summary.
    missingId: {
      id = R.id.topic_icon;
      ImageView topicIcon = (ImageView) CommonUtils.findChildViewById(id, rootView);
      if (topicIcon == null) {
        break missingId;
      }

      id = R.id.topic_icon_container;
      FrameLayout topicIconContainer = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (topicIconContainer == null) {
        break missingId;
      }

      id = R.id.topic_summary;
      TextView topicSummary = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (topicSummary == null) {
        break missingId;
      }

      id = R.id.topic_time;
      TextView topicTime = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (topicTime == null) {
        break missingId;
      }

      id = R.id.topic_title;
      TextView topicTitle = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (topicTitle == null) {
        break missingId;
      }

      id = R.id.topic_unread_dot;
      // With no cast here, only a missing ID, not a type mismatch, can stop the binding at this
      // step.
      View topicUnreadDot = CommonUtils.findChildViewById(id, rootView);
      if (topicUnreadDot == null) {
        break missingId;
      }

      // Reached only after all six lookups return non-null. The cast requires a LinearLayout root.
      return new ChatBotSubSessionItemBinding((LinearLayout) rootView, topicIcon,
          topicIconContainer, topicSummary, topicTime, topicTitle, topicUnreadDot);
    }
    // getResourceName expands the id into its package:type/entry name. It throws
    // Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
