/*
 * Wraps the forward-confirmation layout: inflate builds the view tree and hands its root to bind.
 * bind checks ten required children in a fixed order and builds a holder of typed, final
 * references. At the first child not found, bind reports the resource name of that id and throws
 * NullPointerException, so a caller never receives a partly filled binding. Callers reach the
 * views through the public fields and the root through getRoot.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.chatkit.ui.R;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class FunChatMessageForwardConfirmLayoutBinding implements ViewBinding {
  @UiThread
  @NonNull
  public static FunChatMessageForwardConfirmLayoutBinding bind(@UiThread @NonNull View view) {
    // Holds the id being looked up, so after a break it still names the child that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below; control reaches
    // the return inside it only when all ten children are found.
    missingId: {
      id = R.id.baseline;
      View baseline = CommonUtils.findChildViewById(id, view);
      if (baseline == null) {
        break missingId;
      }

      id = R.id.messageInputEt;
      // The cast assumes this id sits on an EditText; a widget of another type throws
      // ClassCastException instead of reaching the missing-id path.
      EditText messageInputEt = (EditText) CommonUtils.findChildViewById(id, view);
      if (messageInputEt == null) {
        break missingId;
      }

      id = R.id.messageInputLayout;
      FrameLayout messageInputLayout = (FrameLayout) CommonUtils.findChildViewById(id, view);
      if (messageInputLayout == null) {
        break missingId;
      }

      id = R.id.rv_avatar;
      RecyclerView rvAvatar = (RecyclerView) CommonUtils.findChildViewById(id, view);
      if (rvAvatar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) CommonUtils.findChildViewById(id, view);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = (TextView) CommonUtils.findChildViewById(id, view);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = (TextView) CommonUtils.findChildViewById(id, view);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = (TextView) CommonUtils.findChildViewById(id, view);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) CommonUtils.findChildViewById(id, view);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.verticalLine;
      View verticalLine = CommonUtils.findChildViewById(id, view);
      if (verticalLine == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout, so binding a tree with another root type
      // fails here even though every child was found.
      return new FunChatMessageForwardConfirmLayoutBinding((ConstraintLayout) view, baseline,
          messageInputEt, messageInputLayout, rvAvatar, tvCancel, tvMessage, tvNickname, tvSend,
          tvTitle, verticalLine);
    }
    // For example, if tv_send is absent, id still equals R.id.tv_send here, and both the report
    // and the exception carry that resource's full name.
    String missingId = view.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FunChatMessageForwardConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunChatMessageForwardConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params from
    // it, and its return value is always the layout root rather than the parent; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.fun_chat_message_forward_confirm_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The same object as the view passed to bind, and the value getRoot returns.
   */
  private final ConstraintLayout rootView;

  @NonNull
  public final View baseline;

  @NonNull
  public final EditText messageInputEt;

  @NonNull
  public final FrameLayout messageInputLayout;

  @NonNull
  public final RecyclerView rvAvatar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View verticalLine;

  private FunChatMessageForwardConfirmLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View baseline, @NonNull EditText messageInputEt,
      @NonNull FrameLayout messageInputLayout, @NonNull RecyclerView rvAvatar,
      @NonNull TextView tvCancel, @NonNull TextView tvMessage, @NonNull TextView tvNickname,
      @NonNull TextView tvSend, @NonNull TextView tvTitle, @NonNull View verticalLine) {
    this.rootView = rootView;
    this.baseline = baseline;
    this.messageInputEt = messageInputEt;
    this.messageInputLayout = messageInputLayout;
    this.rvAvatar = rvAvatar;
    this.tvCancel = tvCancel;
    this.tvMessage = tvMessage;
    this.tvNickname = tvNickname;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
