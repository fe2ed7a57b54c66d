/*
 * Binds the fragment_comment_item_child layout into five typed child views plus the root
 * ConstraintLayout returned by getRoot. inflate builds the tree and hands the root to bind. bind
 * looks up each child by id in a fixed order and casts it to its field type, then creates the
 * binding through the private constructor. The first id that yields null ends the lookups. Its
 * resource name is reported through ErrorReporter and NullPointerException is thrown with the same
 * message.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.R;
import com.teltezo.aircraft.common.views.card.travel.media.CommentMediaView;
import com.teltezo.aircraft.common.views.expandlayout.ExpandableTextView;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class FragmentCommentItemChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnReplyLike;

  @NonNull
  public final ConstraintLayout clReplyActions;

  @NonNull
  public final ExpandableTextView commentChildContent;

  @NonNull
  public final CommentMediaView commentMedia;

  @NonNull
  public final AppCompatTextView tvReplyTime;

  /**
   * Private, so instances exist only after bind has found all five children non-null.
   */
  private FragmentCommentItemChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnReplyLike, @NonNull ConstraintLayout clReplyActions,
      @NonNull ExpandableTextView commentChildContent, @NonNull CommentMediaView commentMedia,
      @NonNull AppCompatTextView tvReplyTime) {
    this.rootView = rootView;
    this.btnReplyLike = btnReplyLike;
    this.clReplyActions = clReplyActions;
    this.commentChildContent = commentChildContent;
    this.commentMedia = commentMedia;
    this.tvReplyTime = tvReplyTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentItemChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach set to false, so it only shapes the root's layout params.
    // Adding is done by hand below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_comment_item_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCommentItemChildBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of the block leaves it at the missing view. If
    // comment_media is absent, the first three lookups succeed and id holds R.id.comment_media
    // after the break.
    missingId: {
      id = R.id.btn_reply_like;
      AppCompatTextView btnReplyLike = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (btnReplyLike == null) {
        break missingId;
      }

      id = R.id.cl_reply_actions;
      ConstraintLayout clReplyActions = (ConstraintLayout) CommonUtils.findChildViewById(id, rootView);
      if (clReplyActions == null) {
        break missingId;
      }

      id = R.id.comment_child_content;
      // The cast throws ClassCastException if the layout element with this id is not an
      // ExpandableTextView. It is checked only after the cast, so only a null result is reported
      // as missing.
      ExpandableTextView commentChildContent = (ExpandableTextView) CommonUtils.findChildViewById(id, rootView);
      if (commentChildContent == null) {
        break missingId;
      }

      id = R.id.comment_media;
      CommentMediaView commentMedia = (CommentMediaView) CommonUtils.findChildViewById(id, rootView);
      if (commentMedia == null) {
        break missingId;
      }

      id = R.id.tv_reply_time;
      AppCompatTextView tvReplyTime = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvReplyTime == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five lookups succeed, so a missing
      // child is always reported before the root type is checked.
      return new FragmentCommentItemChildBinding((ConstraintLayout) rootView, btnReplyLike,
          clReplyActions, commentChildContent, commentMedia, tvReplyTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // Reporting happens first, so the missing id is recorded even though the exception then stops
    // the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
