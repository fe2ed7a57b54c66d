/*
 * Binds the shared frame of a collection item: avatar, user and conversation names, time, a
 * more-actions icon, a divider, and the message body and container views. inflate creates the
 * layout without attaching, adds it to the parent itself if asked, then calls bind. bind resolves
 * each child by id in a fixed order and stops at the first one that comes back null. Here a
 * missing child is reported and then thrown as a NullPointerException, so a caller gets either a
 * complete holder or an exception, never null.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.common.ui.widgets.LongClickableFrameLayout;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class CollectionBaseViewHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView conversationNameTv;

  @NonNull
  public final View dividerLine;

  /**
   * Refers to the same ConstraintLayout as the root, not to a separate child view.
   */
  @NonNull
  public final ConstraintLayout fileBaseRoot;

  @NonNull
  public final ImageView ivMoreAction;

  @NonNull
  public final ContactAvatarView messageAvatar;

  @NonNull
  public final LinearLayout messageBody;

  @NonNull
  public final LongClickableFrameLayout messageContainer;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView userNameTv;

  private CollectionBaseViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView conversationNameTv, @NonNull View dividerLine,
      @NonNull ConstraintLayout fileBaseRoot, @NonNull ImageView ivMoreAction,
      @NonNull ContactAvatarView messageAvatar, @NonNull LinearLayout messageBody,
      @NonNull LongClickableFrameLayout messageContainer, @NonNull TextView timeTv,
      @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.conversationNameTv = conversationNameTv;
    this.dividerLine = dividerLine;
    this.fileBaseRoot = fileBaseRoot;
    this.ivMoreAction = ivMoreAction;
    this.messageAvatar = messageAvatar;
    this.messageBody = messageBody;
    this.messageContainer = messageContainer;
    this.timeTv = timeTv;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionBaseViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionBaseViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while parent still supplies the layout
    // parameters. When attachToParent is true, parent must not be null or the addView call below
    // fails.
    View root = inflater.inflate(R.layout.collection_base_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionBaseViewHolderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id always holds the last id tried. If everything through
    // messageAvatar resolves but messageBody does not, id equals R.id.messageBody when the break
    // exits, and the error names that view.
    missingId: {
      id = R.id.conversationNameTv;
      TextView conversationNameTv = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (conversationNameTv == null) {
        break missingId;
      }

      id = R.id.divider_line;
      // Kept as a plain View with no cast, so any view type carrying this id is accepted.
      View dividerLine = CommonUtils.findChildViewById(id, rootView);
      if (dividerLine == null) {
        break missingId;
      }

      // Taken from the root by a cast with no id assigned, so this step cannot trigger the
      // missing-id report.
      ConstraintLayout fileBaseRoot = (ConstraintLayout) rootView;

      id = R.id.iv_more_action;
      ImageView ivMoreAction = (ImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivMoreAction == null) {
        break missingId;
      }

      id = R.id.messageAvatar;
      ContactAvatarView messageAvatar =
          (ContactAvatarView) CommonUtils.findChildViewById(id, rootView);
      if (messageAvatar == null) {
        break missingId;
      }

      id = R.id.messageBody;
      LinearLayout messageBody = (LinearLayout) CommonUtils.findChildViewById(id, rootView);
      if (messageBody == null) {
        break missingId;
      }

      id = R.id.messageContainer;
      // The cast assumes the view with this id is a LongClickableFrameLayout. A view of another
      // type throws ClassCastException here instead of taking the missing-id path.
      LongClickableFrameLayout messageContainer =
          (LongClickableFrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      TextView userNameTv = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (userNameTv == null) {
        break missingId;
      }

      return new CollectionBaseViewHolderBinding((ConstraintLayout) rootView, conversationNameTv,
          dividerLine, fileBaseRoot, ivMoreAction, messageAvatar, messageBody, messageContainer,
          timeTv, userNameTv);
    }
    // Converts the numeric id into its resource name for the message. This assumes the id exists
    // in the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // The exception carries the same text that was just reported, so the report and the crash name
    // the same view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
