/*
 * Builds and holds the views of R.layout.back_title_bar_layout, whose root is a FrameLayout.
 * inflate builds the view tree and calls bind. bind checks nine children by ID in a fixed order
 * and stores each one in a final field. The root is kept twice: once privately for getRoot, and
 * once as the public rootView field. If a lookup fails, the first missing ID is reported and no
 * binding is made.
 */
package com.teltezo.aircraft.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.im.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class BackTitleBarLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. The trailing underscore keeps it apart from the public rootView field,
   * which bind fills with the same root object.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivChatMute;

  @NonNull
  public final AppCompatImageView ivChatTelePlay;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Not looked up by ID: bind passes the root itself, cast to FrameLayout, so this field and
   * rootView_ always refer to the same view.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvOnlineStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind passes the root as both the first argument and the seventh, so the two root
   * fields match.
   */
  private BackTitleBarLayoutBinding(@NonNull FrameLayout rootView_, @NonNull ImageView ivAction,
      @NonNull ImageView ivBack, @NonNull AppCompatImageView ivChatMute,
      @NonNull AppCompatImageView ivChatTelePlay, @NonNull LinearLayout llTitle,
      @NonNull FrameLayout rootView, @NonNull TextView tvAction, @NonNull TextView tvLeft,
      @NonNull TextView tvOnlineStatus, @NonNull TextView tvTitle) {
    this.rootView_ = rootView_;
    this.ivAction = ivAction;
    this.ivBack = ivBack;
    this.ivChatMute = ivChatMute;
    this.ivChatTelePlay = ivChatTelePlay;
    this.llTitle = llTitle;
    this.rootView = rootView;
    this.tvAction = tvAction;
    this.tvLeft = tvLeft;
    this.tvOnlineStatus = tvOnlineStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static BackTitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackTitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent provide layout params.
    // Attaching happens on the next line only when asked, which means attachToParent set to true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.back_title_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackTitleBarLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing ID is reported.
    int id;
    // Every break leaves id set to the lookup that just failed, so only the first missing child is
    // named. For example, if iv_action and iv_back exist but iv_chat_mute does not,
    // R.id.iv_chat_mute is reported and the later six lookups are skipped.
    missingId: {
      id = R.id.iv_action;
      ImageView ivAction = (ImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_chat_mute;
      // A view with this ID of another type makes the cast throw ClassCastException, which
      // bypasses the report below.
      AppCompatImageView ivChatMute = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivChatMute == null) {
        break missingId;
      }

      id = R.id.iv_chat_tele_play;
      AppCompatImageView ivChatTelePlay = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivChatTelePlay == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = (LinearLayout) CommonUtils.findChildViewById(id, rootView);
      if (llTitle == null) {
        break missingId;
      }

      // Not a lookup: the root itself becomes the public rootView field. The cast runs after the
      // first five checks, so a root that is not a FrameLayout throws here rather than being
      // reported.
      FrameLayout rootView2 = (FrameLayout) rootView;

      id = R.id.tv_action;
      TextView tvAction = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_online_status;
      TextView tvOnlineStatus = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvOnlineStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The same root is cast again as the private getRoot value; rootView2 fills the public field
      // in the seventh position.
      return new BackTitleBarLayoutBinding((FrameLayout) rootView, ivAction, ivBack, ivChatMute,
          ivChatTelePlay, llTitle, rootView2, tvAction, tvLeft, tvOnlineStatus, tvTitle);
    }
    // getResourceName gives the package:type/entry form of the failing ID for the report text.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
