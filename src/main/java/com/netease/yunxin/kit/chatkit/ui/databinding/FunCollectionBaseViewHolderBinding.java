/*
 * Binds the fun_collection_base_view_holder view tree, a ConstraintLayout root with name, time and
 * avatar views, a divider, a more-action icon and a message body inside a long-clickable
 * container. bind looks up each child by id in a fixed order and builds the binding only when all
 * were found; the first missing id is reported and thrown. fileBaseRoot is not looked up: it is
 * the root itself, so it and getRoot return the same ConstraintLayout.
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

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class FunCollectionBaseViewHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView conversationNameTv;

  /**
   * Typed as plain View, so bind accepts any view class for divider_line and applies no cast.
   */
  @NonNull
  public final View dividerLine;

  @NonNull
  public final ConstraintLayout fileBaseRoot;

  @NonNull
  public final ImageView ivMoreAction;

  @NonNull
  public final ContactAvatarView messageAvatar;

  @NonNull
  public final LinearLayout messageBody;

  /**
   * Its class is cast in bind, so the layout element with this id must be a
   * LongClickableFrameLayout or a subclass.
   */
  @NonNull
  public final LongClickableFrameLayout messageContainer;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView userNameTv;

  private FunCollectionBaseViewHolderBinding(@NonNull ConstraintLayout rootView,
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
  public static FunCollectionBaseViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunCollectionBaseViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params at inflate time; attaching is done separately with
    // addView when requested.
    View root = inflater.inflate(R.layout.fun_collection_base_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunCollectionBaseViewHolderBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // Lookups run in this fixed order; the first one returning null breaks out, and later ids are
    // never checked.
    missingId: {
      id = R.id.conversationNameTv;
      TextView conversationNameTv = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (conversationNameTv == null) {
        break missingId;
      }

      id = R.id.divider_line;
      // No cast is needed because the field type is View, so only absence, not the class, can fail
      // this step.
      View dividerLine = CommonUtils.findChildViewById(id, rootView);
      if (dividerLine == null) {
        break missingId;
      }

      // Taken from the root rather than by id, so it has no null check and no break; the cast
      // fails with ClassCastException if the root is not a ConstraintLayout, even before the
      // remaining lookups run.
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
      // The container's class is cast directly; a view of another class with this id throws
      // ClassCastException instead of the missing-view error.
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

      // The root is passed both as rootView and as fileBaseRoot, so the two fields refer to the
      // same view.
      return new FunCollectionBaseViewHolderBinding((ConstraintLayout) rootView,
          conversationNameTv, dividerLine, fileBaseRoot, ivMoreAction, messageAvatar, messageBody,
          messageContainer, timeTv, userNameTv);
    }
    // Example: if messageBody is missing, the earlier lookups pass, id holds R.id.messageBody at
    // the break, and that name ends up in both the report and the exception.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
