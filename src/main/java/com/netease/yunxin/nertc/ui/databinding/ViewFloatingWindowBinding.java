/*
 * Wraps the view tree of the view_floating_window layout and holds typed references to its seven
 * named children, so callers reach them without repeated lookups. inflate builds the tree from the
 * layout, optionally attaches it to a parent, and hands the root to bind. bind looks up each child
 * by id in a fixed order. On the first child not found, it reports that id's resource name through
 * ErrorReporter and returns null instead of a binding. Every field is final and set once in the
 * private constructor, so a binding can only come from bind.
 */
package com.netease.yunxin.nertc.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.netease.yunxin.nertc.ui.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ViewFloatingWindowBinding implements ViewBinding {
  /**
   * The layout's top-level view, cast to CardView in bind and handed back unchanged by getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View audioBg;

  @NonNull
  public final Group floatAudioGroup;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivPhoneIcon;

  @NonNull
  public final TextView tvAudioTip;

  @NonNull
  public final View videoBg;

  @NonNull
  public final NERtcVideoView videoViewSmall;

  private ViewFloatingWindowBinding(@NonNull CardView rootView, @NonNull View audioBg,
      @NonNull Group floatAudioGroup, @NonNull ImageView ivAvatar, @NonNull ImageView ivPhoneIcon,
      @NonNull TextView tvAudioTip, @NonNull View videoBg,
      @NonNull NERtcVideoView videoViewSmall) {
    this.rootView = rootView;
    this.audioBg = audioBg;
    this.floatAudioGroup = floatAudioGroup;
    this.ivAvatar = ivAvatar;
    this.ivPhoneIcon = ivPhoneIcon;
    this.tvAudioTip = tvAudioTip;
    this.videoBg = videoBg;
    this.videoViewSmall = videoViewSmall;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFloatingWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFloatingWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the inflated root itself rather
    // than the parent. A non-null parent still supplies the root's layout params, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.view_floating_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFloatingWindowBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before the null check, so a break out of this block leaves
    // id naming the first view not found, and every later lookup is skipped.
    missingId: {
      id = R.id.audioBg;
      View audioBg = CommonUtils.findChildViewById(id, rootView);
      if (audioBg == null) {
        break missingId;
      }

      id = R.id.floatAudioGroup;
      Group floatAudioGroup = (Group) CommonUtils.findChildViewById(id, rootView);
      if (floatAudioGroup == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = (ImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivPhoneIcon;
      ImageView ivPhoneIcon = (ImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivPhoneIcon == null) {
        break missingId;
      }

      id = R.id.tvAudioTip;
      TextView tvAudioTip = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvAudioTip == null) {
        break missingId;
      }

      id = R.id.videoBg;
      View videoBg = CommonUtils.findChildViewById(id, rootView);
      if (videoBg == null) {
        break missingId;
      }

      id = R.id.videoViewSmall;
      NERtcVideoView videoViewSmall = (NERtcVideoView) CommonUtils.findChildViewById(id, rootView);
      if (videoViewSmall == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if
      // rootView is not a CardView.
      return new ViewFloatingWindowBinding((CardView) rootView, audioBg, floatAudioGroup, ivAvatar,
          ivPhoneIcon, tvAudioTip, videoBg, videoViewSmall);
    }
    // For example, if audioBg is found but floatAudioGroup is not, id is R.id.floatAudioGroup
    // here, and getResourceName yields its package:id/entry name for the report.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
