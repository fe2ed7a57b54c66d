/*
 * Binds the conversation_view_holder layout to typed fields: nineteen children looked up by id,
 * plus the FrameLayout root, which is stored twice. inflate builds the tree and delegates to bind.
 * bind walks the ids in field order and stops at the first one that finds nothing, reporting its
 * resource name; otherwise it passes every view to the private constructor in one call. The
 * lookups and the constructor arguments share one order, so adding a view means a new field, a
 * constructor parameter, a lookup block and a slot in the final call, all in matching position.
 */
package com.teltezo.aircraft.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.teltezo.aircraft.common.views.image.LevelImageView;
import com.teltezo.aircraft.im.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ConversationViewHolderBinding implements ViewBinding {
  /**
   * Returned by getRoot. The trailing underscore keeps it apart from the public rootView field,
   * which bind fills with the same FrameLayout, so both refer to one view.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final TextView aitTv;

  @NonNull
  public final FrameLayout avatarLayout;

  @NonNull
  public final ContactAvatarView avatarView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final TextView emoji;

  @NonNull
  public final LevelImageView ivLevel;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayoutCompat llProgress;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final AppCompatImageView muteIv;

  @NonNull
  public final View muteUnreadDot;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final View onlineView;

  /**
   * Not looked up by id: bind passes the root itself here, so it is the same object getRoot
   * returns, never a descendant of it.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvGiftFlag;

  @NonNull
  public final TextView tvGiftRevokeFlag;

  @NonNull
  public final TextView unreadTv;

  /**
   * Parameters are positional and many share a type (nine TextView parameters), so swapping two of
   * them in the call from bind would still compile but would wire fields to the wrong views.
   */
  private ConversationViewHolderBinding(@NonNull FrameLayout rootView_, @NonNull TextView aitTv,
      @NonNull FrameLayout avatarLayout, @NonNull ContactAvatarView avatarView,
      @NonNull ConstraintLayout clHeader, @NonNull FrameLayout contentLayout,
      @NonNull TextView emoji, @NonNull LevelImageView ivLevel, @NonNull LinearLayout llMessage,
      @NonNull LinearLayoutCompat llProgress, @NonNull TextView messageTv,
      @NonNull AppCompatImageView muteIv, @NonNull View muteUnreadDot, @NonNull TextView nameTv,
      @NonNull View onlineView, @NonNull FrameLayout rootView, @NonNull TextView timeTv,
      @NonNull TextView tvCustomer, @NonNull TextView tvGiftFlag, @NonNull TextView tvGiftRevokeFlag,
      @NonNull TextView unreadTv) {
    this.rootView_ = rootView_;
    this.aitTv = aitTv;
    this.avatarLayout = avatarLayout;
    this.avatarView = avatarView;
    this.clHeader = clHeader;
    this.contentLayout = contentLayout;
    this.emoji = emoji;
    this.ivLevel = ivLevel;
    this.llMessage = llMessage;
    this.llProgress = llProgress;
    this.messageTv = messageTv;
    this.muteIv = muteIv;
    this.muteUnreadDot = muteUnreadDot;
    this.nameTv = nameTv;
    this.onlineView = onlineView;
    this.rootView = rootView;
    this.timeTv = timeTv;
    this.tvCustomer = tvCustomer;
    this.tvGiftFlag = tvGiftFlag;
    this.tvGiftRevokeFlag = tvGiftRevokeFlag;
    this.unreadTv = unreadTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ConversationViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the inflated FrameLayout rather than parent, which is what bind
    // casts and stores as the root.
    View root = inflater.inflate(R.layout.conversation_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationViewHolderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // If aitTv and avatarLayout are found but avatarView is not, id still holds R.id.avatarView at
    // the break, so the report names avatarView and the remaining sixteen lookups are skipped.
    missingId: {
      id = R.id.aitTv;
      TextView aitTv = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (aitTv == null) {
        break missingId;
      }

      id = R.id.avatarLayout;
      FrameLayout avatarLayout = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.avatarView;
      // The cast to ContactAvatarView throws ClassCastException if the layout places another type
      // under avatarView; like every cast here, this is not reported as a missing view.
      ContactAvatarView avatarView = (ContactAvatarView) CommonUtils.findChildViewById(id, rootView);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = (ConstraintLayout) CommonUtils.findChildViewById(id, rootView);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      FrameLayout contentLayout = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.emoji;
      TextView emoji = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (emoji == null) {
        break missingId;
      }

      id = R.id.iv_level;
      LevelImageView ivLevel = (LevelImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.ll_message;
      LinearLayout llMessage = (LinearLayout) CommonUtils.findChildViewById(id, rootView);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      LinearLayoutCompat llProgress = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.messageTv;
      TextView messageTv = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.muteIv;
      AppCompatImageView muteIv = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (muteIv == null) {
        break missingId;
      }

      id = R.id.muteUnreadDot;
      // muteUnreadDot, and onlineView below, are kept as plain View, so no cast can fail for them;
      // only their presence is checked.
      View muteUnreadDot = CommonUtils.findChildViewById(id, rootView);
      if (muteUnreadDot == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.onlineView;
      View onlineView = CommonUtils.findChildViewById(id, rootView);
      if (onlineView == null) {
        break missingId;
      }

      // This root cast sits between lookups but changes no id, so a root that is not a FrameLayout
      // throws ClassCastException here, before timeTv and the later children are checked, rather
      // than being reported as missing.
      FrameLayout rootView_ = (FrameLayout) rootView;

      id = R.id.timeTv;
      TextView timeTv = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.tv_customer;
      TextView tvCustomer = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tv_gift_flag;
      TextView tvGiftFlag = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvGiftFlag == null) {
        break missingId;
      }

      id = R.id.tv_gift_revoke_flag;
      TextView tvGiftRevokeFlag = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvGiftRevokeFlag == null) {
        break missingId;
      }

      id = R.id.unreadTv;
      TextView unreadTv = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (unreadTv == null) {
        break missingId;
      }

      // The first argument becomes the private rootView_ that getRoot returns, and the local
      // rootView_ becomes the public rootView field; both are the same object cast twice.
      return new ConversationViewHolderBinding((FrameLayout) rootView, aitTv, avatarLayout,
          avatarView, clHeader, contentLayout, emoji, ivLevel, llMessage, llProgress, messageTv,
          muteIv, muteUnreadDot, nameTv, onlineView, rootView_, timeTv, tvCustomer, tvGiftFlag,
          tvGiftRevokeFlag, unreadTv);
    }
    // Runs only after a break; getResourceName throws Resources.NotFoundException if id is not
    // known to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
